package com.vallelia.common.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/**
 * Builds styled text piece by piece: each append starts a new piece, and the style set after an
 * append (foregroundColor, clickSpan) applies to that piece. build() sets the text on the view, when given.
 */
class SpannableTextBuilder(val textView: TextView?) {
    private val builder = SpannableStringBuilder()
    private var piece: CharSequence? = null
    private var pieceColor: Int? = null

    /** A span (such as a LinkSpan) over the piece appended last. */
    var clickSpan: Any? = null

    /** The colour of the piece appended last. */
    var foregroundColor: Int
        get() = pieceColor ?: 0
        set(value) {
            pieceColor = value
        }

    fun append(text: CharSequence): SpannableTextBuilder {
        flush()
        piece = text
        return this
    }

    fun build(): SpannableStringBuilder {
        flush()
        textView?.text = builder
        return builder
    }

    private fun flush() {
        val text = piece ?: return
        val start = builder.length
        builder.append(text)
        pieceColor?.let {
            builder.setSpan(ForegroundColorSpan(it), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        clickSpan?.let {
            builder.setSpan(it, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        clickSpan = null
        piece = null
        pieceColor = null
    }
}
