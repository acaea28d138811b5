package com.vallelia.common.base

import android.view.View

/** The debounced click of AppBaseExtendKt, as called with the view first. */
object ViewClicks {

    fun setDefaultDebounceClick(view: View, clickAction: (View) -> Unit) = view.setDefaultDebounceClick(clickAction)
}
