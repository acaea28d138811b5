/*
 * Shows banner items in a RecyclerView and binds each position through the abstract bindItem that
 * subclasses supply. items must be assigned before the adapter is queried. When loop is on and
 * there is more than one item, the adapter reports a fixed 1000 positions that wrap onto the data
 * by modulo.
 */
package app.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calnonia.chr.ui.home.main.adapter.ChatroomItemViewHolder
import com.calnonia.gift.GiftClickListener
import com.calnonia.main.R

abstract class BannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    lateinit var items: ArrayList<Any>
    var loop: Boolean = false

    fun getDataSize(): Int {
        return items.size
    }

    final override fun getItemCount(): Int {
        // Example: with loop on and 3 items there are 1000 positions, and position 7 binds
        // items[(7 + 3) % 3], which is items[1]. A single item never loops.
        return if (this.loop && getDataSize() > 1) 1000 else getDataSize()
    }

    final override fun getItemViewType(position: Int): Int {
        val dataSize = getDataSize()
        if (dataSize != 0) {
            val i = (position + dataSize) % dataSize
        }
        return 0
    }

    final override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        bindItem(
            holder as ChatroomItemViewHolder, when (val dataSize = this.getDataSize()) {
                0 -> this.items[0]
                else -> this.items[(position + dataSize) % dataSize]
            }
        )
    }

    abstract fun bindItem(holder: ChatroomItemViewHolder, item: Any)

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val ti = ChatroomItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_banner_active, parent, false)
        )
        ti.itemView.setOnClickListener(GiftClickListener(this, ti, 2))
        return ti
    }


}
