/*
 * Turns server text into display text: either the plain content or the highlight text with color
 * and link spans over index ranges. Reading holderContent rebuilds the result from the current
 * fields on every call and stores it in innerContent. update() clears that stored value and then
 * reads holderContent again. innerContent is not parceled, so after unparceling it stays null
 * until holderContent is read.
 */
package com.calnonia.main.model

import android.graphics.Color
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.Keep
import app.parcel.ActionLinkSpan
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Keep
@Parcelize
data class TextContent(
    @SerializedName("content")
    private val content: String,
    @SerializedName("highlight_content")
    val highlightContent: String? = null,
    val highlights: List<Highlights>? = null
) : Parcelable {

    // inner text is content or highlightedContent
    @IgnoredOnParcel
    private var innerContent: CharSequence? = null

    /**
     * Clears the stored text and then reads holderContent only for its side effect, so
     * innerContent is recomputed from the current fields.
     */
    fun update(){
        innerContent = null
        holderContent
    }

    val holderContent: CharSequence
        get() {
            // With no highlight text, or empty highlight text and no highlights, the plain content is returned.
            if (highlightContent == null || (highlightContent.isEmpty() && highlights.isNullOrEmpty())) {
                innerContent = realContent()
                return realContent()
            }

            // Span indices refer to highlightContent, not content. An empty highlightContent that
            // still has highlights reaches this point.
            val spannable = SpannableString(highlightContent)

            highlights?.forEach { highlight ->
                highlight.ranges?.forEach { range ->
                    if (range.size <= 1) {
                        // This returns only from the ranges loop's lambda, so a range with fewer
                        // than two entries is skipped. Entries after the first two are never read.
                        return@forEach
                    }
                    // Only the action names "color" and "router" add a span; any other name has no
                    // effect.
                    highlight.actions?.forEach action@{ action ->
                        when (action.name) {
                            "color" -> {
                                // Actions without a textColor are skipped. runCatching drops a
                                // color string that cannot be parsed and any range that is out of
                                // bounds. The end index is range[1] + 1, so the range counts as
                                // inclusive: [2, 4] colors characters 2 to 4.
                                action.param?.textColor?.let { color ->
                                    runCatching {
                                        spannable.setSpan(
                                            ForegroundColorSpan(Color.parseColor(color)),
                                            range[0],
                                            range[1] + 1,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                }
                            }
                            "router" -> {
                                // Here range[1] is used as an exclusive end, so [2, 4] links only
                                // characters 2 and 3.
                                runCatching {
                                    spannable.setSpan(
                                        ActionLinkSpan(action),
                                        range[0],
                                        range[1],
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
            }

            innerContent = spannable
            return spannable
        }


    /**
     * Returns the raw content with no highlights. content is private, so this is the only way to
     * read it.
     */
    fun realContent(): String {
        return content
    }
}
