/*
 * Moves a VideoGiftView's alpha video view in and out of its container with the lifecycle. Resume
 * attaches it, stop detaches it, and destroy detaches it and sends message 7 to the player
 * controller. Each callback returns early while the view has no controller.
 */
package com.calnonia.gift

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import player.PlayerController
import videoview.AlphaVideoView

class VideoGiftLifecycleObserver(private val view: VideoGiftView) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        val controller = view.playerController ?: return
        (controller.alphaVideoView as AlphaVideoView).detachFrom(view.videoContainer)
        controller.sendMessage(
            PlayerController.obtainMessage(
                7,
                null
            )
        )
    }

    override fun onStop(owner: LifecycleOwner) {
        val controller = view.playerController ?: return
        (controller.alphaVideoView as AlphaVideoView).detachFrom(view.videoContainer)
    }

    override fun onResume(owner: LifecycleOwner) {
        val controller = view.playerController ?: return
        (controller.alphaVideoView as AlphaVideoView).attachTo(view.videoContainer)
    }
}
