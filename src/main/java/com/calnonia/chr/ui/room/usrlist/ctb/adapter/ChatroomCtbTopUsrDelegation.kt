/*
 * Binds the header row of the contribution list, which has three fixed slots filled from the first
 * three entries of the wrapper's topList. Each slot is either filled from an entry or reset to an
 * empty state. The reset matters because a recycled holder would otherwise still show the previous
 * user.
 */
package com.calnonia.chr.ui.room.usrlist.ctb.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.delegate.RawItemDelegate as r_2
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.m2_2
import com.calnonia.chr.ui.room.usrlist.bean.ContributeItem
import com.calnonia.main.R
import com.calnonia.main.base.ImageUtils
import com.vallelia.common.base.formatCount
import com.vallelia.common.base.setDebounceClick
import chatroom.ctb.ChatroomCtbDataWrapper
import app.binding.ChatroomCtbTop
import app.chatroom3.ChatroomDialogs

/**
 * Used only for wrappers whose topList is non-null, as the list view's linker decides.
 */
internal class ChatroomCtbTopUsrDelegation : r_2() {
    /**
     * Inflates the header layout without attaching it to the parent and wraps it in a
     * TopThreeUsrViewHolder.
     */
    override fun P(context: Context, parent: ViewGroup): m2_2 {
        val binding =
            ChatroomCtbTop.inflate(LayoutInflater.from(context), parent, false)
        return TopThreeUsrViewHolder(binding)
    }

    /**
     * Both casts throw if the holder or item is of another type.
     */
    override fun O(holder: m2_2, item: Any) {
        holder as TopThreeUsrViewHolder
        item as ChatroomCtbDataWrapper
        val binding = holder.viewBinding
        // When topList is null, nothing is bound and the slots keep what they showed before. With
        // fewer than three entries, getOrNull gives null for the missing slots, which are then
        // reset.
        item.topList?.let {
            //set top 1
            setupTopInfo(
                it.getOrNull(0),
                binding.top1PortraitView,
                binding.top1NameView,
                binding.top1CtbCoinTv
            )

            //set top 2
            setupTopInfo(
                it.getOrNull(1),
                binding.top2PortraitView,
                binding.top2NameView,
                binding.top2CtbCoinTv
            )

            //set top 3
            setupTopInfo(
                it.getOrNull(2),
                binding.top3PortraitView,
                binding.top3NameView,
                binding.top3CtbCoinTv
            )
        }
    }

    companion object {
        @JvmStatic
        private fun setupTopInfo(
            item: ContributeItem?,
            portrait: ImageFilterView,
            nameText: AppCompatTextView,
            coinText: AppCompatTextView
        ) {
            // Both branches set the same four view properties, so a reused slot carries nothing
            // over from an earlier bind.
            if (item != null) {
                ImageUtils.loadImage(portrait, item.portrait)
                nameText.text = item.nick
                // Visibility is set again because an earlier empty-slot bind may have hidden it.
                coinText.visibility = View.VISIBLE
                coinText.text = item.score.formatCount()
                // Taps within 500 ms are debounced. The popup opens with this entry's roomId and
                // uid.
                portrait.setDebounceClick(500L) {
                    val context = it.context
                    val roomId = item.roomId
                    val uid = item.uid
                    ChatroomDialogs.showUserPopup(context, roomId, uid, null)
                }
            } else {
                // An empty slot gets the default portrait, no name and no click action, and hides the coin text.
                portrait.setImageResource(R.drawable.ic_user_portrait)
                // A slot that was filled before would otherwise still open the previous user's
                // popup.
                portrait.setOnClickListener(null)
                nameText.text = null
                coinText.visibility = View.GONE
            }
        }
    }

}
