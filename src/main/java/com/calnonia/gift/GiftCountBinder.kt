/*
 * Binds one gift count to a row: a TextView row shows the number, and a debounced click passes
 * that count to the popup's selection handler.
 */
package com.calnonia.gift

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallelia.common.base.setDefaultDebounceClick

class GiftCountBinder(private val popup: GiftCountPopupWindow) :
    (Int, RecyclerView.ViewHolder, Int) -> Unit {


    override fun invoke(p1: Int, p2: RecyclerView.ViewHolder, p3: Int) {
        p2.itemView.setDefaultDebounceClick(GiftCountItemClick(popup, p1))

        (p2.itemView as? TextView)?.let { tv ->
            tv.text = p1.toString()
        }
    }
}
