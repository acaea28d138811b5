/*
 * Binds one online-user row of a list: portrait, nickname, gender/age badge, head frame, role tag,
 * level and a portrait click that opens a user popup. onCreateViewHolder inflates the row without
 * attaching it to the parent, because the list attaches rows itself. onBindViewHolder then fills
 * that holder from an OnlineUsr. It casts both arguments, so this delegation must only be paired
 * with OnlineUsr items and ChatroomOnlineUsrViewHolder holders. Any other pairing throws
 * ClassCastException.
 */
package com.calnonia.chr.ui.room.usrlist.online.adapter

import coil.request.b
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.delegate.AnyHolderDelegate as r_2
import androidx.recyclerview.widget.m2_2
import app.binding.ItemChatroomOnlineUsrBinding
import app.chatroom3.ChatroomDialogs
import com.calnonia.chr.ui.room.usrlist.bean.OnlineUsr
import com.calnonia.main.R
import com.calnonia.main.base.loadImage
import com.vallelia.common.base.getDrawableRes
import com.vallelia.common.base.getStringRes
import com.vallelia.common.base.setDefaultDebounceClick

class ChatroomOnlineUsrDelegation : r_2() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup) = ChatroomOnlineUsrViewHolder(
        ItemChatroomOnlineUsrBinding.inflate(LayoutInflater.from(context), parent, false)
    )

    override fun onBindViewHolder(holder: m2_2, item: Any) {
        holder as ChatroomOnlineUsrViewHolder
        item as OnlineUsr
        holder.binding.apply {
            portraitView.loadImage(item.portrait)  { b(R.drawable.ic_user_portrait) }

            nameView.text = item.nick

            genderAgeView.apply {
                bindSexAge(sex = item.gender, age = item.age)
                // The age text is forced to 10 dip after bindSexAge runs; dip units ignore the
                // user's font scale, so the badge keeps a fixed size.
                binding.ageTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                resizeSexImage()
            }

            portraitFrameView.setupHeadFrame(item.headFrame)

            // 角色
            val isAdmin = item.role == "admin"
            // Only the exact strings "admin" and "host" show the tag; a null or other role, such
            // as "member", hides it.
            roleContainer.visibility = if (isAdmin || item.role == "host") View.VISIBLE else View.GONE
            // There is no else branch, so for other roles a reused row keeps its previous icon,
            // background and text. They stay hidden under the GONE container.
            when {
                isAdmin -> {
                    roleIcon.setImageResource(R.drawable.ic_chatroom_role_admin)
                    roleContainer.background = R.drawable.shape_chatroom_role_admin.getDrawableRes()
                    roleNameView.text = R.string.chatroom_role_admin.getStringRes()
                }
                item.role == "host" -> {
                    roleIcon.setImageResource(R.drawable.ic_chatroom_role_host)
                    roleContainer.background = R.drawable.shape_chatroom_role_host.getDrawableRes()
                    roleNameView.text = R.string.chatroom_role_host.getStringRes()
                }
            }

            // 用户等级
            levelView.bindLevel(item.level, item.levelLabel)

            // The listener is set again on every bind, so the captured item always matches the
            // row's current data when rows are recycled.
            portraitView.setDefaultDebounceClick { ChatroomDialogs.showUserPopup(it.context, item.roomId, item.uid, null) }
        }
    }

}
