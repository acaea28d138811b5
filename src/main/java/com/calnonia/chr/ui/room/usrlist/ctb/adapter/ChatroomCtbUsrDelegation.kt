/*
 * Binds one ranked user row, for entries from position four onward. It sets the portrait, name,
 * gender and age, rank label, head frame, role badge, level, coin count and a click that opens the
 * user popup. A wrapper with a null item binds nothing, so its views keep what a recycled holder
 * showed before.
 */
package com.calnonia.chr.ui.room.usrlist.ctb.adapter

import coil.request.b
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.delegate.RawItemDelegate as r_2
import androidx.recyclerview.widget.m2_2
import com.calnonia.main.R
import com.calnonia.main.base.ImageUtils
import com.vallelia.common.base.formatCount
import com.vallelia.common.base.getDrawableRes
import com.vallelia.common.base.getStringRes
import com.vallelia.common.base.setDefaultDebounceClick
import chatroom.ctb.ChatroomCtbDataWrapper
import app.binding.ChatroomCtbUsrBinding
import app.chatroom3.ChatroomDialogs

internal class ChatroomCtbUsrDelegation : r_2() {

    /**
     * Inflates the row layout without attaching it to the parent and wraps it in a
     * ChatroomCtbUsrViewHolder.
     */
    override fun P(context: Context, parent: ViewGroup): m2_2 {
        val binding =
            ChatroomCtbUsrBinding.inflate(LayoutInflater.from(context), parent, false)
        return ChatroomCtbUsrViewHolder(binding)
    }

    override fun O(holder: m2_2, item: Any) {
        holder as ChatroomCtbUsrViewHolder
        item as ChatroomCtbDataWrapper

        val binding = holder.viewBinding
        item.item?.let {
            // The block passes R.drawable.ic_user_portrait to b for this load.
            ImageUtils.loadImage(binding.portraitView, it.portrait) {
                b(R.drawable.ic_user_portrait)
            }
            binding.name.text = it.nick

            //gender and age
            val gender = it.gender
            val age = it.age
            // Inside apply, this.binding is the gender-age view's own binding, not the row's. The
            // text size is set after bindSexAge, so bindSexAge cannot override it.
            binding.genderAge.apply {
                bindSexAge(gender, age)
                this.binding.ageText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                resizeSexImage()
            }


            //index
            val rank = it.rank
            // Shows the entry's own rank, not the wrapper's index. A rank of 99 shows "99" and 100
            // shows "99+".
            binding.index.text = if (rank > 99) "99+" else rank.toString()

            //head frame
            binding.portraitFrame.setupHeadFrame(it.headFrame)

            //role
            val roleContainer = binding.roleContainer
            // Only "host" and "admin" show the badge. For any other role the container is hidden
            // and its icon, background and text are left unchanged.
            roleContainer.visibility =
                if (it.role == "admin" || it.role == "host")
                    View.VISIBLE
                else
                    View.GONE
            val role = it.role
            val isHost = role == "host"
            val roleName = binding.roleName
            val roleIcon = binding.roleIcon
            if (isHost) {
                roleIcon.setImageResource(R.drawable.ic_chatroom_role_host)
                roleContainer.background =
                    getDrawableRes(R.drawable.shape_chatroom_role_host)
                roleName.text = getStringRes(R.string.chatroom_role_host)
            } else if (role == "admin") {
                roleIcon.setImageResource(R.drawable.ic_chatroom_role_admin)
                roleContainer.background =
                    getDrawableRes(R.drawable.shape_chatroom_role_admin)
                roleName.text = getStringRes(R.string.chatroom_role_admin)
            }

            //level
            val levelDetail = it.levelLabel
            val level = it.level
            binding.level.bindLevel(level, levelDetail)

            //coin
            val score = it.score
            // Zero and negative scores both show "0K". Positive scores go through formatCount.
            binding.coin.text = if (score <= 0) "0K" else score.formatCount()

            //set user click action
            binding.portraitView.setDefaultDebounceClick { view ->
                ChatroomDialogs.showUserPopup(view.context, it.roomId, it.uid, null)
            }
        }
    }

}
