/*
 * A bottom popup, 65% of the screen height, that binds its layout in onCreate and hands it to
 * ChatroomUserView together with the nickname, position and onAction values set on it beforehand.
 * The companion's showUserPopup only forwards its arguments to ChatroomDialogs.showUserPopup.
 */
package com.calnonia.chr.ui.room.stream.popup.user

import android.content.Context
import com.calnonia.main.R
import com.lxj.xpopup.core.BottomPopupView
import com.vallelia.common.util.UiUtils
import app.binding.PopupChatroomUserBinding

class ChatroomUserPopup(context: Context) : BottomPopupView(context) {
    companion object {
        const val DEFAULT_FLAG = 0

        /** Shows the user card of uid in roomId (see ChatroomDialogs.showUserPopup). */
        fun showUserPopup(
            context: Context,
            roomId: String?,
            uid: Int?,
            onAction: ((String, Int, com.calnonia.user.UserDetail, com.calnonia.chr.ui.room.bean.ChatroomRoleResult) -> Unit)?,
        ) = app.chatroom3.ChatroomDialogs.showUserPopup(context, roomId, uid, onAction)
    }

    /**
     * These three values are read only once, in onCreate, so they must be set before the popup is
     * created; later changes do not reach ChatroomUserView.
     */
    var position = 0
    var nickname = ""
    var onAction: ((String, Int, com.calnonia.user.UserDetail, com.calnonia.chr.ui.room.bean.ChatroomRoleResult) -> Unit)? = null

    override fun getImplLayoutId() = R.layout.popup_chatroom_user

    /**
     * Height is 65% of the screen height, truncated; for example, a 2000 px screen gives 1300 px.
     */
    override fun getPopupHeight() = (UiUtils.screenHeight * 0.65).toInt()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onCreate() {
        val binding = PopupChatroomUserBinding.bind(popupImplView) ?: return
        // The created ChatroomUserView is not kept in a field; it receives the popup, the bound
        // layout and copies of the current nickname and position.
        ChatroomUserView(this, binding, nickname, position, onAction)
    }
}
