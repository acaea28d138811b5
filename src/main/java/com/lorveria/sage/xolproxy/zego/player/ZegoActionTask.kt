package com.lorveria.sage.xolproxy.zego.player

/**
 * One player action run on the Zego option thread: 0 create, 1 play from the start, 2 resume,
 * 3 destroy, 4 pause, 5 stop.
 */
internal class ZegoActionTask(private val player: ZegoPlayer, private val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> ZegoPlayer.runCreateEngine(player)
            1 -> ZegoPlayer.runPlayStart(player)
            2 -> ZegoPlayer.runPlay(player)
            3 -> ZegoPlayer.runDestroyEngine(player)
            4 -> ZegoPlayer.runPause(player)
            5 -> ZegoPlayer.runStop(player)
        }
    }
}
