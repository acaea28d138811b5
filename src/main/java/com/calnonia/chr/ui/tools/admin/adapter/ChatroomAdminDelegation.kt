/*
 * Binds one ChatroomAdminUser row. The first override fills the portrait, frame, name, gender and
 * age, level and plaque views, and hooks debounced taps on the portrait and button to the
 * constructor's callbacks, which default to doing nothing. The second override inflates the row
 * binding into a ChatroomAdminViewHolder.
 */
package com.calnonia.chr.ui.tools.admin.adapter

import coil.request.b
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.delegate.ItemDelegate as r_2
import com.calnonia.chr.ui.tools.admin.bean.ChatroomAdminUser
import com.calnonia.main.R
import com.calnonia.main.base.loadImage
import com.vallelia.common.base.setDefaultDebounceClick
import app.binding.ItemChatroomAdminListBinding

class ChatroomAdminDelegation(private val onClickPortrait: (ChatroomAdminUser) -> Unit = {}, private val onClickBtn: (ChatroomAdminUser) -> Unit = {}) :
    r_2<ChatroomAdminUser, ChatroomAdminViewHolder>() {
    override fun O(holder: ChatroomAdminViewHolder, item: ChatroomAdminUser) {
        with(holder.binding) {
            portraitView.loadImage(item.portrait) { b(R.drawable.ic_user_portrait) }
            portraitFrameView.setupHeadFrame(item.headFrame)
            nameView.text = item.nick
            genderAgeView.bindGenderAge(item.gender, item.age)
            lvView.bindLevel(item.level, item.levelLabel)
            titleView.bindPlaque(item.titlePlaque)
            portraitView.setDefaultDebounceClick { onClickPortrait(item) }
            btnView.setDefaultDebounceClick { onClickBtn(item) }
        }
    }

    // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
    override fun P(context: Context, parent: ViewGroup): ChatroomAdminViewHolder = ChatroomAdminViewHolder(ItemChatroomAdminListBinding.inflate(LayoutInflater.from(context), parent, false))
}
