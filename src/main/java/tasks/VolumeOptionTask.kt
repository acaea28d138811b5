package tasks

import com.lorveria.sage.xolproxy.zego.player.ZegoPlayer

/**
 * Sets the BGM player's volume on the Zego option thread. The player posts it with option 3, its
 * volume.
 */
class VolumeOptionTask(
    private val volume: Int,
    private val option: Int,
    private val player: ZegoPlayer
) : Runnable {
    override fun run() {
        ZegoPlayer.runSetVolume(player, volume)
    }
}
