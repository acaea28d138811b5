/*
 * Shows a horizontally scrolling row of title images, one ImageView per title, loaded from each
 * title's url. Each image's height and end margin come from the tpv_height and tpv_padding
 * attributes, which default to 18dp and 9dp. The three named entry points all lead to setItems,
 * which rebuilds the row from scratch on each non-empty call.
 */
package com.calnonia.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import androidx.core.view.isVisible
import app.binding.LayoutTitlePlaqueChildImageH18Binding
import app.binding.TitlePlaqueBinding
import com.calnonia.main.R
import com.calnonia.main.base.loadImage
import com.calnonia.user.UserDataAttr
import com.vallelia.common.base.dpToPx

class TitlePlaqueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : HorizontalScrollView(context, attrs, defStyle) {

    private val viewBinding: TitlePlaqueBinding by lazy {
        TitlePlaqueBinding.inflate(LayoutInflater.from(context), this)
    }

    private val padding: Float
    private val height: Float

    init {
        // The attributes are read once at construction, so later changes to padding or height have
        // no effect.
        val typedArray = resources.obtainAttributes(attrs, R.styleable.TitlePlaqueView)
        this.padding =
            typedArray.getDimension(R.styleable.TitlePlaqueView_tpv_padding, 9f.dpToPx())
        this.height =
            typedArray.getDimension(R.styleable.TitlePlaqueView_tpv_height, 18f.dpToPx())
        typedArray.recycle()
    }

    /** setItems under the names the rank, profile and room rows call it by. */
    fun setTitlePlaque(titles: List<UserDataAttr>?) = setItems(titles)

    fun setupPlaque(titles: List<UserDataAttr>?) = setItems(titles)

    fun bindPlaque(titles: List<UserDataAttr>?) = setItems(titles)

    fun setItems(titles: List<UserDataAttr>?) {
        // A null or empty list only hides the view, and the previous images stay in the container.
        isVisible = !titles.isNullOrEmpty()
        if (!titles.isNullOrEmpty()) {
            // Clearing the container first keeps repeated calls from appending duplicates.
            viewBinding.titleContainer.removeAllViews()


            for (title in titles) {
                // Sizes are truncated to whole pixels, so at density 2.75 the default 18dp height
                // (49.5px) becomes 49px and the 9dp margin (24.75px) becomes 24px.
                val layoutParam = ViewGroup.MarginLayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    height.toInt()
                ).apply {
                    marginEnd = padding.toInt()
                }

                val view =
                    LayoutTitlePlaqueChildImageH18Binding.inflate(
                        LayoutInflater.from(viewBinding.titleContainer.context),viewBinding.titleContainer, false)
                (view.root as ImageView).loadImage(title.url)
                viewBinding.titleContainer.addView(view.root,layoutParam)
            }
        }
    }
}
