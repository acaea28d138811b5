package com.vallelia.common.app

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

// Runs go on every tracked activity that is a T.
inline fun <reified T> callBusiness(crossinline go: T.() -> Unit) {
    // Runs later on the main thread; the call returns before go runs.
    MainScope().launch {
        AppContext.activities.forEach {
            if (it is T) {
                go.invoke(it)
            }
        }
    }
}
