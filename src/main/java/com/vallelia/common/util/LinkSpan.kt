package com.vallelia.common.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** A tappable piece of text in [color], without an underline, that hands taps to [onClick]. */
class LinkSpan(private val color: Int, private val onClick: View.OnClickListener) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClick.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
