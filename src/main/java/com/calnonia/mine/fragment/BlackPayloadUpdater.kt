/*
 * Styles a row's state button from the item's isBlack flag. Blocked users get the relieve text,
 * relieveColor and bagGray, and everyone else gets the block text, blockColor and bagRad. position
 * is ignored.
 */
package com.calnonia.mine.fragment

import android.graphics.drawable.Drawable
import app.binding.BlackInfoItemBinding
import com.calnonia.main.model.BlacksInfo

internal class BlackPayloadUpdater(
    private val relieve: String,
    private val relieveColor: Int,
    private val bagGray: Drawable,
    private val block: String,
    private val blockColor: Int,
    private val bagRad: Drawable
) : (BlackInfoItemBinding, BlacksInfo.Info, Int) -> Unit {
    override fun invoke(
        holder: BlackInfoItemBinding,
        info: BlacksInfo.Info,
        position: Int
    ) {
        if (info.isBlack) {
            holder.idStateTv.text = relieve
            holder.idStateTv.setTextColor(relieveColor)
            holder.idStateTv.background = bagGray
        } else {
            holder.idStateTv.text = block
            holder.idStateTv.setTextColor(blockColor)
            holder.idStateTv.background = bagRad
        }
    }
}
