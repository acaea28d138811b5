/*
 * Adapts a ZegoPlayer to the BgmPlayer interface, passing each call unchanged to the matching
 * method of the player, which it holds as a BgmEngine. The only added behaviour is in
 * createBgmEngine, which turns aux on right after creating the engine.
 */
package app.bgm

import android.view.TextureView
import com.lorveria.sage.xolproxy.zego.player.ZegoPlayer
import ktv.player.BgmEngine
import ktv.player.BgmEngineListener

class BgmPlayerAdapter(player: ZegoPlayer): BgmPlayer {
    /**
     * The ZegoPlayer is held as a BgmEngine, so only the BgmEngine API is reachable here.
     */
    private val engine: BgmEngine = player

    /**
     * A null listener is passed through to the engine as is.
     */
    override fun setBgmListener(listener: BgmEngineListener?) {
        engine.setListener(listener)
    }

    override fun setupBgmSource(source: String) {
        engine.setupSource(source)
    }

    override fun bgmPlay() {
        engine.play()
    }

    override fun bgmPlayStart() {
        engine.playStart()
    }

    override fun bgmPause() {
        engine.pause()
    }

    override fun bgmStop() {
        engine.stop()
    }

    override fun setBgmLoopPlay(enable: Boolean) {
        engine.setLoopPlay(enable)
    }

    override fun setBgmVolume(volume: Int) {
        engine.setVolume(volume)
    }

    override fun getBgmVolume(): Int {
        return engine.getVolume()
    }

    override fun getBgmProgress(): Long {
        return engine.getProgress()
    }

    override fun bgmSeekTo(time: Long) {
        engine.seekTo(time)
    }

    override fun isBgmPaused(): Boolean {
        return engine.isPaused
    }

    override fun getBgmDuration(): Long {
        return engine.getDuration()
    }

    override fun isBgmPlaying(): Boolean {
        return engine.isPlaying
    }

    override fun isBgmStopped(): Boolean {
        return engine.isStopped
    }

    override fun setBgmRenderView(view: TextureView?) {
        engine.setRenderView(view)
    }

    /**
     * Aux is always switched on at creation; enableBgmAux can switch it off again afterwards.
     */
    override fun createBgmEngine() {
        engine.createEngine()
        engine.enableAux(true)
    }

    override fun destroyBgmEngine() {
        engine.destroyEngine()
    }

    override fun enableBgmAux(enabled: Boolean) {
        engine.enableAux(enabled)
    }

}
