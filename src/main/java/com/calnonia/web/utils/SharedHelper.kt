package com.calnonia.web.utils

import com.calnonia.web.WebFragment

/**
 * Holds the web fragment on screen now, which the pool's shared clients report to.
 */
class SharedHelper {

    var fragment: WebFragment? = null

    /** The same fragment, under the name WebFragment sets it by. */
    var currentFragment: WebFragment?
        get() = fragment
        set(value) {
            fragment = value
        }

    companion object {
        val instance: SharedHelper by lazy(AppWebManagerInstance)
    }
}
