package com.lorveria.sage.xolproxy.zego.player

/**
 * Sets one of the player's switches on the Zego option thread: looping, or mixing into the
 * published stream (aux).
 */
internal class FlagOptionTask private constructor(
    private val player: ZegoPlayer,
    private val enable: Boolean,
    private val aux: Boolean
) : Runnable {

    constructor(player: ZegoPlayer, loop: Boolean) : this(player, loop, false)

    constructor(enable: Boolean, player: ZegoPlayer) : this(player, enable, true)

    override fun run() {
        if (aux) {
            ZegoPlayer.runEnableAux(player, enable)
        } else {
            ZegoPlayer.runSetLoopPlay(player, enable)
        }
    }
}
