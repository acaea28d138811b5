/*
 * Renders game-active list rows: P inflates a row binding without attaching it to the parent and
 * wraps it in an ActiveViewHolder, and O fills the row from an ActiveConfig and sets a click that
 * opens its game in the room given to the constructor.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.active.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.delegate.RawItemDelegate as r_2
import androidx.recyclerview.widget.RecyclerView
import app.binding.GameActiveItemBinding
import com.calnonia.act.bean.ActiveConfig
import com.calnonia.game.GameCenter
import com.calnonia.main.base.loadImage
import com.vallelia.common.base.setDebounceClick

class ChatroomGameActiveDelegation(val roomId: String): r_2() {
    override fun P(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        val inflate = GameActiveItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ActiveViewHolder(inflate)
    }

    /**
     * The casts assume the holder came from P and the item is an ActiveConfig; any other type
     * throws ClassCastException.
     */
    override fun O(holder: RecyclerView.ViewHolder, item: Any) {
        holder as ActiveViewHolder
        val data = item as ActiveConfig
        with(holder.viewBinding) {
            iconImage.loadImage(data.pic)
            titleView.text = data.name
            root.setDebounceClick(500L) {
                // A click does nothing when the config has no game or that game has no id.
                data.gameConfig?.id?.let { id ->
                    GameCenter.openBaiShunGame(id, it.context, roomId)
                }
            }
        }
    }
}
