package com.luck.picture.lib.utils

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi

/** The app's calls of API 26 methods, which the shrinker outlined into this class. */
object a {

    /** Takes the tooltip off view, so that a long press on a tab shows nothing. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun x(view: View?) {
        view?.tooltipText = null
    }
}
