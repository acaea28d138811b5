/*
 * Builds a focusable, fixed-width popup that closes on outside touches and whose content is a
 * rounded dark panel holding a vertical RecyclerView list. Its rows come from GiftCountItemBinder,
 * which is given this popup and a text colour, and onItemSelected is kept for receiving a chosen
 * row. The content view is built and set only when the host yields an inflater context; otherwise
 * the popup is left with no content.
 */
package com.calnonia.gift

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.vallelia.common.R
import com.vallelia.common.base.dpToPxInt
import com.vallelia.common.util.UiUtils
import com.vallelia.common.view.RoundCornerConstraintLayout
import host.ActivityHost

class GiftCountPopupWindow(host: ActivityHost?, val onItemSelected: (item: Any?) -> Unit) :
    PopupWindow(host?.context) {
    /**
     * Mutable list of counts that starts empty; this class only exposes it.
     */
    val items = mutableListOf<Int>()

    init {
        this.isFocusable = true
        this.isOutsideTouchable = true
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.width = POPUP_WIDTH
        this.isAttachedInDecor = false
        // A transparent window background means only the rounded panel is visible.
        this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val context = host?.getInflater(null)?.context
        if (context != null) {
            val content = RoundCornerConstraintLayout(context)
            val rootWidth = POPUP_WIDTH
            val rootHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            content.layoutParams = ViewGroup.LayoutParams(rootWidth, rootHeight)
            content.setBgColor(Color.parseColor("#313131"))
            content.setRadius(8.dpToPxInt().toFloat())

            val recyclerView = RecyclerView(content.context)

            val spacing = 1.dpToPxInt()
            // Scene 0 of ItemSpacingDecoration puts a 1dp gap below every row except the last.
            recyclerView.addItemDecoration(ItemSpacingDecoration(spacing, 0))
            val textColor = recyclerView.resources.getColor(R.color.color_text_10)
            UiUtils.setupLinearLayout(
                recyclerView,
                LinearLayout.VERTICAL,
                GiftCountItemBinder(this, textColor)
            )
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            params.t = 0
            params.v = 0
            params.i = 0
            content.addView(recyclerView, params)

            this.contentView = content
        }
    }


    companion object {
        /**
         * Width in pixels from 120dp, computed once when the companion object is initialised.
         */
        val POPUP_WIDTH = 120.dpToPxInt()
    }
}
