/*
 * Shows a tappable mic-request entry only to a host or admin of a room where joining the mic needs
 * approval. updateMicApply sets visibility from the room detail and the role. In the visible case
 * it plays an SVGA animation from assets in the wave view. A tap opens the join-request list
 * dialog in the given fragment.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.msg.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ChatroomMicApplyBinding
import com.calnonia.chr.ui.room.bean.ChatroomDetail
import com.calnonia.chr.ui.room.bean.ChatroomRoleResult
import com.calnonia.chr.ui.room.stream.chatroom.ChatroomFgm
import com.calnonia.chatroom.ui.room.stream.view.seat.JoinMicRequestListDialog
import com.opensource.svgaplayer.SVGAParser
import com.vallelia.common.base.setDefaultDebounceClick
import com.tans.tuiutils.dialog.showSafe
import svga.SvgaLoadCallback

class ChatroomMicApplyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Built on first access; inflate with this view as parent adds the layout as children of this
     * ConstraintLayout.
     */
    private val viewBinding by lazy {
        ChatroomMicApplyBinding.inflate(LayoutInflater.from(context), this)
    }

    fun updateMicApply(
        fgm: ChatroomFgm,
        chatroomDetail: ChatroomDetail,
        role: ChatroomRoleResult
    ) {
        // For example, micNeedApply true with role "admin" shows the view, while role "member", or
        // micNeedApply false, hides it.
        if (chatroomDetail.micNeedApply && (role.role == "host" || role.role == "admin")) {
            visibility = VISIBLE
            // The asset is decoded again on every call that takes this branch, and the result goes
            // to the callback bound to waveSvgaView.
            SVGAParser.shareParser().decodeFromAssets(
                "svga/chatroom_speaking_frame.svga",
                SvgaLoadCallback(null, viewBinding.waveSvgaView, 2)
            )
        } else {
            visibility = GONE
        }

        // Set in both branches and replaced on each call; it can only be tapped while the view is
        // visible.
        viewBinding.rootView.setDefaultDebounceClick {

            // The tag includes the current time in milliseconds, so each show uses a different
            // tag.
            JoinMicRequestListDialog().showSafe(fgm.childFragmentManager, "JoinMicRequestListDialog#${System.currentTimeMillis()}")

        }

    }

}
