package com.lorveria.sage.xolproxy.zego.player

import android.view.TextureView

/**
 * Sets the player's render view (kind 0, value a TextureView or null) or loads its source (kind 1,
 * value the source) on the Zego option thread.
 */
internal class ViewOrSourceTask(
    private val player: ZegoPlayer,
    private val value: Any?,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> ZegoPlayer.runSetRenderView(player, value as TextureView?)
            1 -> ZegoPlayer.runSetupSource(player, value as String)
        }
    }
}
