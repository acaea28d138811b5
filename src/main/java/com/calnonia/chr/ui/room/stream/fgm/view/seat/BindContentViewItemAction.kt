/*
 * Fills an invite-to-mic row from a RoomOnlineUser: avatar, head frame, nick, role label, level
 * and a gender-specific age badge. Tapping the row sends a mic invite for the user's uid, then
 * removes that user from the owning dialog's list.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.seat

import android.view.View
import android.widget.ImageView
import app.binding.ChatroomInviteUserJoinMicItemBinding
import com.google.android.gms.internal.auth.d_2
import com.calnonia.main.R
import com.calnonia.main.base.ImageUtils
import com.calnonia.main.chatroom.ChatroomManager
import com.calnonia.main.chatroom.model.ChatroomRole
import com.calnonia.main.chatroom.model.RoomOnlineUser
import com.calnonia.main.view.LayerImageViewLayout
import com.tans.tuiutils.view.clicks
import util.ColorResolver
import com.calnonia.chatroom.ui.room.stream.view.seat.ChatroomInviteUserJoinMicDialog
import com.calnonia.chatroom.ui.room.stream.view.seat.updateUserList

internal class BindContentViewItemAction(private val owner: ChatroomInviteUserJoinMicDialog) : (RoomOnlineUser, View, Int) -> Unit {
    override fun invoke(data: RoomOnlineUser, itemView: View, position: Int) {
        ChatroomInviteUserJoinMicItemBinding.bind(itemView).run {
            (avatarLayerView.midImageView as? ImageView)?.let {
                ImageUtils.loadImage(it, data.portrait)
            }
            avatarLayerView.startLoadImageInfo(
                LayerImageViewLayout.LoadImageInfo(
                    url = data.headFrame?.url,
                    effectType = data.headFrame?.effectType ?: 1
                )
            )
            avatarText.text = data.nick
            // requireContext throws if the dialog is detached when this binding runs.
            roleText.text = owner.requireContext().run {
                ColorResolver.getString(
                    when (d_2.p(data.role)) {
                        ChatroomRole.RoomOwner -> R.string.chatroom_role_owner
                        ChatroomRole.Manager -> R.string.chatroom_role_manager
                        ChatroomRole.Common -> R.string.chatroom_role_common
                    },
                    this
                )
            }
            levelText.text = data.level.toString()
            // Only gender 1 shows the male badge; any other value, such as 0 or 2, shows the
            // female one.
            if (data.gender == 1) {
                maleLayout.visibility = View.VISIBLE
                femaleLayout.visibility = View.GONE
                maleAgeText.text = data.age.toString()
            } else {
                maleLayout.visibility = View.GONE
                femaleLayout.visibility = View.VISIBLE
                femaleAgeText.text = data.age.toString()
            }
            root.clicks(owner) {
                ChatroomManager.inviteUserJoinMic2(uid = data.uid)
                // Filtering by uid removes every entry with that uid, so duplicates of the user go
                // too.
                owner.updateUserList {
                    it.filter { it.uid != data.uid }
                }
            }
        }
    }
}
