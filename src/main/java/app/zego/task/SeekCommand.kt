package app.zego.task

import com.lorveria.sage.xolproxy.zego.player.ZegoPlayer

/**
 * Seeks the BGM player on the Zego option thread. The player posts it with command 1, seek.
 */
class SeekCommand(
    private val command: Int,
    private val millisecond: Long,
    private val player: ZegoPlayer
) : Runnable {
    override fun run() {
        ZegoPlayer.runSeekTo(player, millisecond)
    }
}
