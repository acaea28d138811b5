/*
 * Wraps a Zego chatroom proxy so that one object serves as both the chatroom and its
 * background-music player. Chatroom calls are forwarded to the wrapped proxy by Kotlin delegation.
 * Each music method shown here passes straight to the held BgmPlayer. The link start and stop
 * overrides tie the music engine's lifetime to the chatroom link.
 */
package com.lorveria.sage.xolproxy.zego.bgm

import android.view.TextureView
import app.bgm.BgmController
import app.bgm.BgmPlayer
import app.bgm.BgmPlayerAdapter
import xolproxy.ChatRoomUser
import xolproxy.ChatroomProxy
import xolproxy.MediaUser
import com.lorveria.sage.xolmedia.proxy.RequestPullType
import com.lorveria.sage.xolmedia.proxy.RequestPushType
import com.lorveria.sage.xolproxy.zego.chatroom.ZegoChatroomProxyImpl
import com.lorveria.sage.xolproxy.zego.player.ZegoPlayer
import ktv.player.BgmEngineListener

class ZegoChatroomBgmDecoratorImpl(
    val xolChatroomProxy: ZegoChatroomProxyImpl,
    val player: BgmPlayer = BgmPlayerAdapter(ZegoPlayer(xolChatroomProxy.configProvider))
) : BgmController, BgmPlayer, ChatroomProxy by xolChatroomProxy {

    override fun setBgmListener(listener: BgmEngineListener?) {
        // The listener is handed to the player as it is, and a null listener is passed through
        // unchanged.
        player.setBgmListener(listener)
    }

    override fun startChatroomLink(
        roomId: String,
        roomOwnerId: String,
        currentUser: ChatRoomUser,
        mediaUserProvider: (uid: String, streamId: String) -> MediaUser,
        requestPullType: RequestPullType,
        requestPushType: RequestPushType
    ) {
        xolChatroomProxy.startChatroomLink(
            roomId,
            roomOwnerId,
            currentUser,
            mediaUserProvider,
            requestPullType,
            requestPushType
        )
        // The engine is created only after the wrapped link call returns, so if that call throws,
        // no engine is made.
        player.createBgmEngine()
    }

    override fun stopChatroomLink(cause: String?) {
        // This runs in the reverse of the start order: the engine is torn down first, and only
        // then is the link stopped.
        player.destroyBgmEngine()
        xolChatroomProxy.stopChatroomLink(cause)
    }

    override fun createBgmEngine() {
        // These direct engine calls go straight to the player with no link check, so they run
        // whether or not a chatroom link is active.
        player.createBgmEngine()
    }

    override fun destroyBgmEngine() {
        player.destroyBgmEngine()
    }

    override fun setupBgmSource(source: String) {
        player.setupBgmSource(source)
    }

    override fun setBgmRenderView(renderView: TextureView?) {
        player.setBgmRenderView(renderView)
    }

    override fun bgmPlay() {
        player.bgmPlay()
    }

    override fun bgmPlayStart() {
        player.bgmPlayStart()
    }

    override fun bgmPause() {
        player.bgmPause()
    }

    override fun bgmStop() {
        player.bgmStop()
    }

    override fun isBgmPlaying(): Boolean {
        // State queries read from the player alone, and the chatroom link state plays no part in
        // the answer.
        return player.isBgmPlaying()
    }

    override fun isBgmPaused(): Boolean {
        return player.isBgmPaused()
    }

    override fun isBgmStopped(): Boolean {
        return player.isBgmStopped()
    }

    override fun getBgmProgress(): Long {
        return player.getBgmProgress()
    }

    override fun bgmSeekTo(millisecond: Long) {
        player.bgmSeekTo(millisecond)
    }

    override fun getBgmDuration(): Long {
        return player.getBgmDuration()
    }

    override fun setBgmVolume(volume: Int) {
        player.setBgmVolume(volume)
    }

    override fun getBgmVolume(): Int {
        return player.getBgmVolume()
    }

    override fun setBgmLoopPlay(loop: Boolean) {
        player.setBgmLoopPlay(loop)
    }

    override fun enableBgmAux(enableAux: Boolean) {
        player.enableBgmAux(enableAux)
    }
}
