/*
 * Turns ActiveConfig items into toolbox rows. P inflates the row layout and wraps it in an
 * ActiveViewHolder. O casts the holder and item back, shows the item's picture and name, and wires
 * a click that opens the item's game. The room id is fixed when the delegate is built and is
 * passed to every game opened from its rows.
 */
package com.calnonia.chr.ui.tools.box.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.delegate.RawItemDelegate as r_2
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemChatroomToolboxActiveBinding
import com.calnonia.act.bean.ActiveConfig
import com.calnonia.game.GameCenter
import com.calnonia.main.base.ImageUtils
import com.vallelia.common.base.setDebounceClick

class ChatroomToolboxActiveDelegation(private val roomId: String):r_2() {

    override fun P(
        context: Context,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val binding = ItemChatroomToolboxActiveBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ActiveViewHolder(binding)
    }

    override fun O(
        holder: RecyclerView.ViewHolder,
        item: Any
    ) {
        val vh = holder as ActiveViewHolder
        // This delegate must only receive ActiveConfig items, because any other type fails this
        // cast with a ClassCastException.
        val item = item as ActiveConfig
        vh.binding.apply {
            ImageUtils.loadImage(iconImage, item.pic)
            title.text = item.name
            // If the item has no game config, or the config's id is null, the click does nothing.
            root.setDebounceClick(500) { v ->
                item.gameConfig?.id?.let { gameId ->
                    GameCenter.openBaiShunGame(gameId, v.context, roomId)
                }
            }
        }
    }
}
