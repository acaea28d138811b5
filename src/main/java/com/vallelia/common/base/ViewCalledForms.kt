package com.vallelia.common.base

import android.view.View

/**
 * Called forms of the view helpers in AppBaseExtendKt.
 */
fun View.clickNoRepeat(clickAction: (View) -> Unit) = setDefaultDebounceClick(clickAction)

fun View.onClick(clickAction: (View) -> Unit) = setDefaultDebounceClick(clickAction)

fun dp(value: Int): Int = value.dpToPxInt()

fun getResString(resId: Int): String = getStringRes(resId)

/** Mirrors the view in a right-to-left locale, so that directional backgrounds follow the text. */
fun View.fitLayoutDirection() {
    scaleX = if (isRtl()) -1f else 1f
}
