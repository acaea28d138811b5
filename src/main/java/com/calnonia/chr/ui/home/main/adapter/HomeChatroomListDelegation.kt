/*
 * Builds and fills one chatroom row in a list of ChatroomListEntry values. P inflates the row and
 * sets up its two horizontal inner lists once per view holder: the label list gets a white 5dp
 * divider and the portrait list gets the overlap spacing. O then fills the row from the entry's
 * item and replaces both inner adapters on every bind. When a finger lifts on either inner list,
 * the touch is passed to the row root as a click, and the click handler set in O reports the bound
 * item through onItemClick.
 */
package com.calnonia.chr.ui.home.main.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.delegate.ItemDelegate as r_2
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.calnonia.chr.ui.home.bean.ChatroomListItem
import com.calnonia.chr.ui.home.main.ChatroomListEntry
import com.calnonia.main.base.loadImage
import com.vallelia.common.base.dpToPxInt
import com.vallelia.common.base.mirrorIfRtl
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.view.RvDividerItemDecoration
import app.binding.ChatroomListItemBinding
import java.util.Locale

class HomeChatroomListDelegation(val onItemClick: (ChatroomListItem) -> Unit) :
    r_2<ChatroomListEntry, ChatroomViewHolder>() {
    /**
     * Shared by every row this delegation creates; it reads isLayoutRtl back from this delegation
     * to choose which side gets its negative offset.
     */
    val spacingDecoration: SpacingItemDecoration = SpacingItemDecoration(this)
    private val labelItemDec by lazy {
        RvDividerItemDecoration(
            dpToPxInt(5), Color.WHITE, RvDividerItemDecoration.HORIZONTAL, false
        )
    }
    /**
     * Read once from the default locale on first use and never updated, so a locale change at
     * runtime does not reach the spacing decoration.
     */
    val isLayoutRtl by lazy {
        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
    }

    override fun P(context: Context, parent: ViewGroup): ChatroomViewHolder {
        val binding = ChatroomListItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        binding.labelRecyclerView.run {
            this.layoutManager = LinearLayoutManager(context).apply {
                this.orientation = LinearLayoutManager.HORIZONTAL
            }
            this.addItemDecoration(labelItemDec)
            binding.labelRecyclerView.setOnTouchListener(
                ViewBindingTouchListener(binding = binding, type = 0)
            )
        }
        binding.userRecyclerView.run {
            this.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).apply {
                stackFromEnd = false
            }
            this.addItemDecoration(spacingDecoration)
            binding.userRecyclerView.setOnTouchListener(
                ViewBindingTouchListener(binding = binding, type = 1)
            )
        }
        return ChatroomViewHolder(
            binding
        )
    }

    override fun O(
        holder: ChatroomViewHolder,
        item: ChatroomListEntry
    ) {
        val binding = holder.binding
        binding.endBgView.mirrorIfRtl()
        // An entry with a null item sets nothing here, so the row keeps whatever the holder showed
        // from its previous bind.
        item.item?.let { item ->
            binding.coverImage.loadImage(item.cover)
            binding.nameText.text = item.title
            binding.countText.text = item.hot.toString()
            // Hidden when flag is null, empty or only whitespace: for example " " makes isNotBlank
            // false, so the comparison with true makes isGone true.
            binding.flagImage.isGone = item.flag?.isNotBlank() != true
            binding.flagImage.loadImage(item.flag)
            // A new adapter on each bind keeps each row's labels tied to its own item when holders
            // are recycled.
            binding.labelRecyclerView.adapter = MultiTypeAdapter().apply {
                register(String::class.java, LabelItemDelegation())
                items = item.labels
                notifyDataSetChanged()
            }
            binding.userRecyclerView.adapter = MultiTypeAdapter().apply {
                register(String::class.java, HomeChatroomListUserDelegation())
                items = item.onlineUserPortraits.orEmpty()
                notifyDataSetChanged()
            }
            // Replaces the previous listener, so a recycled row reports the item it was bound to
            // last.
            binding.root.setDefaultDebounceClick { onItemClick(item) }

        }
    }
}
