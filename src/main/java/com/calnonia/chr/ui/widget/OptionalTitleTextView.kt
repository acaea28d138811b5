/*
 * A text view that, when its isRequired attribute is true, appends a coloured asterisk to the text
 * it was given in its layout. This happens once, in the constructor.
 */
package com.calnonia.chr.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.calnonia.main.R

class OptionalTitleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        context.obtainStyledAttributes(attrs, R.styleable.OptionalTitleTextView)
            .run {
                // The attribute defaults to false, so the text stays unchanged unless isRequired
                // is set.
                if (getBoolean(R.styleable.OptionalTitleTextView_isRequired, false)) {
                    //必输字段
                    text.toString()
                        .run {
                            // "Name" becomes "Name*", and the span covers length-1 to length (4 to
                            // 5), colouring only the asterisk.
                            SpannableString("$this*")
                                .apply {
                                    setSpan(
                                        ForegroundColorSpan(Color.parseColor("#FF2F61")),
                                        length - 1,
                                        length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                        }.let { text = it }
                }
                // The styled attributes must be recycled after reading, and any text set after
                // construction gets no asterisk.
                recycle()
            }

    }
}
