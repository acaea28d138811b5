package com.google.android.material.internal

import android.view.View
import androidx.core.view.WindowInsetsCompat

/**
 * Material's insets listener with the view's initial padding, as the merged callbacks implement
 * it: f applies the insets.
 */
interface e0 : ViewUtils.OnApplyWindowInsetsListener {

    fun f(view: View?, insets: WindowInsetsCompat, initialPadding: ViewUtils.RelativePadding): WindowInsetsCompat

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
        initialPadding: ViewUtils.RelativePadding,
    ): WindowInsetsCompat = f(view, insets, initialPadding)
}
