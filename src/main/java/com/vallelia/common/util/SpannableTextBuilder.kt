package com.vallelia.common.util

import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.widget.TextView
import com.vallelia.common.app.AppContext

/**
 * Builds styled text piece by piece: each append starts a new piece, and the style set after an
 * append (foregroundColor or color, textSize over spanStart..spanEnd of the piece, clickSpan) applies
 * to that piece. A piece of type 1 is the image imageBitmap, aligned by imageAlign (ImageSpan's).
 * build() sets the text on the view, when given.
 */
class SpannableTextBuilder(val textView: TextView?) {
    private val builder = SpannableStringBuilder()
    private var piece: CharSequence? = null
    private var pieceColor: Int? = null
    private var pieceTextSize: Int? = null
    private var pieceSpanStart = 0
    private var pieceSpanEnd: Int? = null

    /** A span (such as a LinkSpan) over the piece appended last. */
    var clickSpan: Any? = null

    /** The colour of the piece appended last. */
    var foregroundColor: Int
        get() = pieceColor ?: 0
        set(value) {
            pieceColor = value
        }

    var color: Int
        get() = foregroundColor
        set(value) {
            foregroundColor = value
        }

    /** 0: the pieces are text; 1: the next piece is imageBitmap. */
    var type: Int = 0

    var imageBitmap: Bitmap? = null

    var imageAlign: Int = ImageSpan.ALIGN_BOTTOM

    fun append(text: CharSequence): SpannableTextBuilder {
        flush()
        piece = text
        return this
    }

    fun color(value: Int): SpannableTextBuilder {
        foregroundColor = value
        return this
    }

    /** The size in px of the piece appended last, over spanStart..spanEnd of it. */
    fun textSize(px: Int): SpannableTextBuilder {
        pieceTextSize = px
        return this
    }

    fun spanStart(start: Int): SpannableTextBuilder {
        pieceSpanStart = start
        return this
    }

    fun spanEnd(end: Int): SpannableTextBuilder {
        pieceSpanEnd = end
        return this
    }

    fun build(): SpannableStringBuilder {
        flush()
        textView?.text = builder
        return builder
    }

    fun create(): SpannableStringBuilder = build()

    /** Writes the pending piece (or the pending image) with its style. */
    fun flush() {
        val bitmap = imageBitmap
        if (piece == null && type == 1 && bitmap != null) {
            val start = builder.length
            builder.append(" ")
            builder.setSpan(ImageSpan(AppContext.context!!, bitmap, imageAlign), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            type = 0
            imageBitmap = null
            return
        }
        val text = piece ?: return
        val start = builder.length
        builder.append(text)
        pieceColor?.let {
            builder.setSpan(ForegroundColorSpan(it), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        pieceTextSize?.let {
            val end = (start + (pieceSpanEnd ?: text.length)).coerceAtMost(builder.length)
            builder.setSpan(AbsoluteSizeSpan(it), start + pieceSpanStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        clickSpan?.let {
            builder.setSpan(it, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        clickSpan = null
        piece = null
        pieceColor = null
        pieceTextSize = null
        pieceSpanStart = 0
        pieceSpanEnd = null
        if (type == 1 && imageBitmap != null) flush()
    }
}
