/*
 * Shows the chatroom background as either a static image or an SVGA animation, based on the loaded
 * room detail. onRoomDetailLoaded chooses which of the two background views is visible. The SVGA
 * view's tag remembers the URL last sent for decoding, so a repeated load with the same URL starts
 * no new decode. hideBackgroundImage clears that tag, so the next animated background is decoded
 * again. The message callbacks pass the message on to c_2; the other lifecycle hooks only clear a
 * tag or do nothing.
 */
package app.chatroom4

import android.view.View
import app.binding.ChatroomBgBinding
import app.binding.FgmChatroomBinding
import chatroom.listener.ChatroomListener
import chatroom.listener.NotNullChecks as c_2
import com.calnonia.chr.ui.home.bean.ChatroomListItem
import com.calnonia.chr.ui.room.bean.ChatroomDetail
import com.calnonia.chr.ui.room.bean.ChatroomMessage
import com.calnonia.chr.ui.room.stream.chatroom.ChatroomFgm
import com.calnonia.chr.ui.room.stream.chatroom.ChatroomViewModel
import com.calnonia.main.base.ImageUtils
import com.opensource.svgaplayer.SVGAParser
import java.net.URL

class ChatroomBackground(
    fgm: ChatroomFgm,
    roomBinding: FgmChatroomBinding,
    viewModel: ChatroomViewModel,
    args: ChatroomListItem
) : ChatroomListener {

    val layout: ChatroomBgBinding = roomBinding.bgLayout
    override fun onCreate() {}

    override fun onDestroy() {}

    override fun onMessageAdded(message: ChatroomMessage) {
        c_2.Z(message)
    }

    override fun onMessageRead(message: ChatroomMessage) {
        c_2.Y(message)
    }

    override fun onMessageFailed(message: ChatroomMessage) {
        c_2.a0(message)
    }

    override fun onRoomDetailLoaded(detail: ChatroomDetail) {
        val background = detail.background
        // A null or blank background hides both views and forgets the remembered SVGA URL.
        if (background == null || background.isBlank()) {
            layout.bgSvgaView.visibility = View.GONE
            hideBackgroundImage()
        } else {
            val backgroundType = detail.backgroundType
            // 1: static image, 2: SVGA animation
            if (backgroundType == 1) {
                // Going through hideBackgroundImage also clears the SVGA tag, so a later switch
                // back to the same animation URL decodes it again.
                hideBackgroundImage()
                layout.bgSvgaView.visibility = View.GONE
                layout.bgImageView.visibility = View.VISIBLE
                ImageUtils.loadImage(layout.bgImageView, background)
            } else if (backgroundType == 2) {
                layout.bgImageView.visibility = View.GONE
                layout.bgSvgaView.visibility = View.VISIBLE
                val svgaView = layout.bgSvgaView
                // Example: two detail loads that both carry the same URL decode only once, because
                // the second finds the URL already in the tag.
                if (svgaView.tag != background) {
                    svgaView.tag = background
                    // Type 0 with a null owner makes VideoCallback put a plain drawable on this
                    // view and start it once parsing completes.
                    SVGAParser.shareParser().decodeFromURL(URL(ImageUtils.replaceDomain(background)), VideoCallback(null, svgaView, 0))
                }
            }
        }
    }

    override fun onPause() {
        // Only the static image view's tag is cleared here; the SVGA URL tag stays, so resuming
        // with the same animation does not decode it again.
        layout.bgImageView.tag = null
    }

    override fun onMessageSent(msg: ChatroomMessage) {}

    override fun onMessageRevoked(msg: ChatroomMessage) {}

    /**
     * This does not hide the SVGA view; it only hides the static image and drops the remembered
     * SVGA URL.
     */
    fun hideBackgroundImage() {
        layout.bgImageView.visibility = View.GONE
        layout.bgSvgaView.tag = null
    }

}
