/*
 * Builds each gift count row as a bare TextView in a GiftViewHolder. Each row is full width and 32
 * dp tall, with centred white text on the given background colour.
 */
package com.calnonia.gift

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallelia.common.base.dpToPxInt

class GiftCountHolderFactory(private val bgColor: Int) :
    (ViewGroup, Int) -> RecyclerView.ViewHolder {

    override fun invoke(p1: ViewGroup, p2: Int): RecyclerView.ViewHolder {
        val textview = TextView(p1.context).apply {

            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dpToPxInt(32)
            )
            gravity = Gravity.CENTER
            setBackgroundColor(bgColor)
            setTextColor(Color.WHITE)
            // The size is in dip rather than sp, so the text ignores the user's font scale
            // setting.
            setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                12f
            )
        }
        return GiftViewHolder(textview)
    }
}
