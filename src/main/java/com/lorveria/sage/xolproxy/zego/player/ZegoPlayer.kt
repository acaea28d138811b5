/*
 * Implements the BgmEngine contract on a Zego media player for KTV background music. Public
 * commands do not touch the player here; each wraps itself in a task object handed to
 * ZegoFacade.exeZegoOption, while the companion run* functions make the actual player calls and
 * take the ZegoPlayer as an argument. Player callbacks arrive through eventHandler, which maps
 * Zego states onto the guarded PlayerState transitions and forwards progress and buffering to the
 * registered listener. The media player reference, listener, cached duration and start flag are
 * held in atomics, and assertRealPlayer skips all work while the reference is still null.
 */
package com.lorveria.sage.xolproxy.zego.player

import android.view.TextureView
import app.zego.task.SeekCommand
import com.lorveria.sage.xolmedia.log.Logger
import com.lorveria.sage.xolmedia.player.MediaPlayerLoadingState
import com.lorveria.sage.xolmedia.player.SimplifiedPlayState
import com.lorveria.sage.xolproxy.zego.ZegoConfigProviderImpl
import com.lorveria.sage.xolproxy.zego.facade.ZegoFacade
import com.lorveria.sage.xolproxy.zego.facade.ZegoMediaDevicesConfig
import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler
import im.zego.zegoexpress.constants.ZegoMediaPlayerNetworkEvent
import im.zego.zegoexpress.constants.ZegoMediaPlayerState
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.entity.ZegoCanvas
import ktv.player.BgmEngine
import ktv.player.BgmEngineListener
import ktv.player.ErrorState
import ktv.player.InitState
import ktv.player.NotInitState
import ktv.player.PausedState
import ktv.player.PlayEndState
import ktv.player.PlayStartState
import ktv.player.PlayerState
import ktv.player.PlayingState
import ktv.player.ResourcePreparedState
import ktv.player.StoppedState
import tasks.VolumeOptionTask
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/**
 * KTV播放器
 */
class ZegoPlayer(
    private val configProvider: ZegoConfigProviderImpl,
    private val owner: Any? = null
) : BgmEngine {

    /**
     * Most run* functions go through assertRealPlayer, so without a media player they only log a
     * warning and do nothing; runCreateEngine and runDestroyEngine check the reference themselves
     * instead.
     */
    companion object {
        const val TAG = "ZegoPlayer"

        fun runPause(player: ZegoPlayer) {
            player.assertRealPlayer {
                Logger.info(TAG, "暂停播放")
                val state = it.currentState
                // Only a PLAYING player is paused; pausing an already paused, stopped or ended
                // player is just logged.
                if (state == ZegoMediaPlayerState.PLAYING) it.pause()
                else Logger.warn(TAG, "暂停播放错误的状态：$state")
            }
        }

        fun runEnableAux(player: ZegoPlayer, enable: Boolean) {
            Logger.info(TAG, "Player#enableAux(): $enable")
            player.assertRealPlayer { it.enableAux(enable) }
        }

        fun runStop(player: ZegoPlayer) {
            player.assertRealPlayer {
                Logger.info(TAG, "停止播放.")
                // isPlaying and isPaused read the live state again, so stop is issued only from
                // PLAYING or PAUSING and an idle or ended player is left alone.
                if (player.isPlaying || player.isPaused)
                    it.stop()
            }
        }

        fun runSeekTo(player: ZegoPlayer, millisecond: Long) {
            player.assertRealPlayer {
                Logger.info(TAG, "修改播放进度: $millisecond")
                // The seek result arrives asynchronously and is only logged; a non-zero code does
                // not change the PlayerState.
                it.seekTo(millisecond) { errorCode ->
                    logSeekResult(errorCode)
                }
            }
        }

        fun runSetRenderView(player: ZegoPlayer, renderView: TextureView?) {
            player.assertRealPlayer {
                val isAvailable = renderView?.isAvailable
                Logger.info(TAG, "设置渲染View: hashCode=${renderView?.hashCode() ?: 0}, isAvailable=$isAvailable")
                // A null view clears the canvas, detaching video output from whatever view was set
                // before.
                if (renderView != null) {
                    it.setPlayerCanvas(ZegoCanvas(renderView))
                } else {
                    it.setPlayerCanvas(null)
                }
            }
        }

        fun runSetVolume(player: ZegoPlayer, volume: Int) {
            player.assertRealPlayer {
                Logger.info(TAG, "设置播放音量: $volume")
                // The public volume is doubled before it reaches the player and getVolume halves
                // it back: setVolume 50 sends 100, and a player volume of 101 reads back as 50
                // because of integer division.
                it.setVolume(volume * 2)
            }
        }

        fun runPlayStart(player: ZegoPlayer) {
            player.assertRealPlayer {
                Logger.info(TAG, "从头开始播放.")
                // Set before start so the next PLAYING callback emits PlayStartState ahead of
                // PlayingState; eventHandler consumes the flag with compareAndSet.
                player.startInvoke.set(true)
                // A running or paused playback is stopped first so start begins from the beginning
                // instead of continuing.
                if (it.currentState == ZegoMediaPlayerState.PLAYING || it.currentState == ZegoMediaPlayerState.PAUSING) {
                    Logger.info(TAG, "从头开始播放停止之前的播放.")
                    it.stop()
                }
                it.start()
            }
        }

        fun runSetupSource(player: ZegoPlayer, source: String) {
            player.assertRealPlayer {
                Logger.info(TAG, "加载资源: $source")
                // Clearing the cached duration makes the progress callback read totalDuration
                // again for the new resource.
                player.duration.set(0L)
                it.stop()
                // On success the source string becomes the resId of ResourcePreparedState; on
                // failure it becomes the resId of an ErrorState carrying the returned code.
                it.loadResource(source) { errorCode ->
                    if (errorCode == 0) {
                        Logger.info(TAG, "资源加载成功: $source")
                        player.resPreparedState(source)
                    } else {
                        Logger.warn(TAG, "资源加载失败: $source, $errorCode")
                        player.errorState(source, errorCode, "")
                    }
                }
            }
        }

        fun runPlay(player: ZegoPlayer) {
            player.assertRealPlayer {
                Logger.info(TAG, "继续播放")
                val state = it.currentState
                // Only resumes from PAUSING; any other state is just logged.
                if (state == ZegoMediaPlayerState.PAUSING) it.resume()
                else Logger.warn(TAG, "继续播放失败，错误状态：$state")
            }
        }

        fun runSetLoopPlay(player: ZegoPlayer, loop: Boolean) {
            player.assertRealPlayer {
                Logger.info(TAG, "循环播放: $loop.")
                it.enableRepeat(loop)
            }
        }

        fun runCreateEngine(player: ZegoPlayer) {
            // Creation happens once; a second call while a player exists only logs a warning.
            if (player.zegoPlayer.get() == null) {
                Logger.info(TAG, "创建播放器")
                // The safe-call chain turns a null engine into a null player, so both cases fall
                // into the failure branch.
                val mediaPlayer = player.zegoFacade.getOrCreateZegoEngine()
                    ?.createMediaPlayer()

                // Player 创建失败.
                if (mediaPlayer == null) {
                    // Creation failure is reported as ErrorState with an empty resId and code -1.
                    player.errorState("", -1, "Player create fail.")
                } else {
                    // InitState is set before the handler and reference are installed; from
                    // InitState a later resPreparedState can succeed because it rejects only null
                    // and NotInitState.
                    player.initState()
                    mediaPlayer.also { it.setEventHandler(player.eventHandler) }
                        .apply { player.zegoPlayer.set(this) }
                }
            } else {
                Logger.warn(TAG, "播放器已经创建，请勿重新创建.")
            }
        }

        fun runDestroyEngine(player: ZegoPlayer) {
            if (player.zegoPlayer.get() != null) {
                Logger.info(TAG, "销毁引擎")
                // Teardown order: clear the cached duration, queue a stop through the normal task
                // path, drop the media player reference, stop the facade, clear the listener, then
                // return to NotInitState.
                player.duration.set(0L)
                player.stop()
                player.zegoPlayer.set(null)
                player.zegoFacade.stop()
                player.listener.set(null)
                player.notInitState()
            } else {
                Logger.warn(TAG, "已经销毁引擎，请勿重复调用.")
            }
        }

        private fun logSeekResult(errorCode: Int) {
            Logger.info(TAG, "修改播放进度结果: $errorCode")
        }
    }

    /**
     * True between runPlayStart and the first PLAYING callback after it, marking playback as
     * started rather than resumed.
     */
    private val startInvoke: AtomicBoolean = AtomicBoolean(false)

    /**
     * The live media player; null before creation and after destruction, and checked on every
     * access by assertRealPlayer.
     */
    private val zegoPlayer: AtomicReference<ZegoMediaPlayer?> = AtomicReference(null)

    private val listener: AtomicReference<BgmEngineListener?> = AtomicReference(null)

    /**
     * Total duration cached from the first progress callback of a resource; 0 means it has not
     * been read yet.
     */
    private val duration = AtomicLong(0L)

    /**
     * Each public command is wrapped in a task object and handed to ZegoFacade.exeZegoOption
     * rather than calling the media player directly.
     */
    override fun setVolume(volume: Int) = ZegoFacade.exeZegoOption(VolumeOptionTask(volume, 3, this))

    override fun setupSource(source: String) = ZegoFacade.exeZegoOption(ViewOrSourceTask(this, source, 1))

    override fun setRenderView(renderView: TextureView?) = ZegoFacade.exeZegoOption(ViewOrSourceTask(this, renderView, 0))

    override fun setLoopPlay(loop: Boolean) = ZegoFacade.exeZegoOption(FlagOptionTask(this, loop))

    override fun createEngine() = ZegoFacade.exeZegoOption(ZegoActionTask(this, 0))

    override fun destroyEngine() = ZegoFacade.exeZegoOption(ZegoActionTask(this, 3))

    override fun play() = ZegoFacade.exeZegoOption(ZegoActionTask(this, 2))

    override fun playStart() = ZegoFacade.exeZegoOption(ZegoActionTask(this, 1))

    override fun pause() = ZegoFacade.exeZegoOption(ZegoActionTask(this, 4))

    override fun seekTo(millisecond: Long) = ZegoFacade.exeZegoOption(SeekCommand(1, millisecond, this))

    override fun stop() = ZegoFacade.exeZegoOption(ZegoActionTask(this, 5))

    override fun enableAux(enable: Boolean) = ZegoFacade.exeZegoOption(FlagOptionTask(enable, this))

    /**
     * Current detailed playback state, starting at NotInitState; the *State methods below read and
     * replace it.
     */
    override val ktvPlayerState: AtomicReference<PlayerState> = AtomicReference(NotInitState)

    override val lastSimplifiedState: AtomicReference<SimplifiedPlayState> = AtomicReference(SimplifiedPlayState.NotInit)

    override fun setListener(l: BgmEngineListener?) {
        listener.set(l)
    }

    /**
     * Returns 0 when no media player exists, as getProgress and getVolume do.
     */
    override fun getDuration(): Long {
        return assertRealPlayer { it.totalDuration } ?: 0L
    }

    override fun getProgress(): Long {
        return assertRealPlayer { it.currentProgress } ?: 0L
    }

    override fun getVolume(): Int {
        return assertRealPlayer { it.playVolume / 2 } ?: 0
    }

    /**
     * Empty body, so rejected transitions in the *State methods return null without any log.
     */
    override fun wrongStateLog(state: PlayerState?, opt: String) {
        // Intentionally left empty.
    }

    override fun onNewSimpleMediaPlayerState(resId: String, simpleState: SimplifiedPlayState) {
        Logger.info(TAG, "播放状态更新, state=$simpleState, resId=$resId")
        // Forwarded only while a listener is registered; setListener(null) or destroyEngine
        // silences it.
        listener.get()?.onNewSimpleMediaPlayerState(resId, simpleState)
    }

    /**
     * 音乐播放状态改变时回调.
     */
    override fun onNewMediaPlayerState(state: PlayerState) {
        listener.get()?.onNewMediaPlayerState(state)
    }

    /**
     * All three flags read the live Zego state and are false without a media player, so isStopped
     * is false after destruction.
     */
    override val isPaused: Boolean
        get() = assertRealPlayer { it.currentState == ZegoMediaPlayerState.PAUSING }
                ?: false

    override val isPlaying: Boolean
        get() = assertRealPlayer { it.currentState == ZegoMediaPlayerState.PLAYING }
                ?: false

    override val isStopped: Boolean
        get() = assertRealPlayer { it.currentState == ZegoMediaPlayerState.NO_PLAY }
                ?: false

    private val zegoFacade: ZegoFacade by lazy {
        // Built on first use; without an owner the player itself is passed as the owner.
        ZegoFacade(
            configProvider.mediaConfig,
            configProvider.appId,
            configProvider.zegoAppSign,
            configProvider.application,
            configProvider.zegoLogPath,
            configProvider.zegoDomainHost,
            ZegoMediaDevicesConfig.defaultAudioMediaDevicesConfig,
            owner ?: this,
            ZegoScenario.DEFAULT
        )
    }

    /**
     * 播放引擎监听.
     */
    private val eventHandler: IZegoMediaPlayerEventHandler by lazy {
        object : IZegoMediaPlayerEventHandler() {
            override fun onMediaPlayerStateUpdate(
                mediaPlayer: ZegoMediaPlayer?, state: ZegoMediaPlayerState?, errorCode: Int
            ) {
                Logger.info(TAG, "Zego状态更新: state=$state, errorCode=$errorCode")
                if (errorCode == 0) { // Without error
                    when (state) {
                        ZegoMediaPlayerState.PLAYING -> {
                            // 当起播状态进入播放状态，同步发送两条指令，然后改变为默认态.
                            if (startInvoke.compareAndSet(true, false)) {
                                // Example: after a load the state is ResourcePreparedState;
                                // runPlayStart sets the flag, PLAYING arrives, playStartState
                                // moves to PlayStartState and playState then to PlayingState. A
                                // PLAYING after resume finds the flag false and goes from
                                // PausedState straight to PlayingState.
                                playStartState()
                            }
                            playState()
                        }

                        ZegoMediaPlayerState.PAUSING -> pauseState()
                        ZegoMediaPlayerState.NO_PLAY -> stopState()
                        ZegoMediaPlayerState.PLAY_ENDED -> playEndState()
                        else -> {}
                    }
                } else { // 有错误发生
                    // Any non-zero errorCode becomes ErrorState with an empty resId, whatever Zego
                    // state was reported.
                    errorState("", errorCode, "播放出错")
                }
            }

            override fun onMediaPlayerNetworkEvent(
                mediaPlayer: ZegoMediaPlayer?, networkEvent: ZegoMediaPlayerNetworkEvent?
            ) {
                super.onMediaPlayerNetworkEvent(mediaPlayer, networkEvent)
                // A null event is ignored; BUFFER_BEGIN maps to LoadingStart and every other event
                // to LoadingEnd.
                if (networkEvent != null) {
                    Logger.info(TAG, "网络加载状态: $networkEvent")
                    listener.get()?.onMediaPlayerLoading(
                        if (networkEvent == ZegoMediaPlayerNetworkEvent.BUFFER_BEGIN) MediaPlayerLoadingState.LoadingStart
                        else MediaPlayerLoadingState.LoadingEnd
                    )
                }
            }

            override fun onMediaPlayerPlayingProgress(mediaPlayer: ZegoMediaPlayer?, progress: Long) {
                // Duration is fetched once per resource, while the cache is 0 or less, and reused
                // on later ticks.
                if (duration.get() <= 0) {
                    duration.set(mediaPlayer?.totalDuration ?: 0L)
                }
                // 播放中的进度数据.
                if (ktvPlayerState.get() is PlayingState) {
                    // Progress is forwarded only in PlayingState, so ticks while paused, prepared
                    // or after an error are dropped.
                    listener.get()?.onMediaPlayerProgress(progress, duration.get())
                }
            }
        }
    }

    override fun initState() = updateState(InitState)

    override fun notInitState() = updateState(NotInitState)

    /**
     * Error can be entered from any state, unlike the guarded transitions below.
     */
    override fun errorState(resId: String, errorCode: Int, errorMsg: String) {
        updateState(ErrorState(resId, errorCode, errorMsg))
    }

    override fun pauseState(): PlayerState? {
        val state = ktvPlayerState.get()
        // Pause, like play-end below, is accepted only from PlayingState, and the new state keeps
        // the same resId.
        val next = if (state is PlayingState) {
            PausedState(state.resId)
        } else {
            wrongStateLog(state, "Pause")
            null
        }
        if (next != null) {
            updateState(next)
        }
        return next
    }

    override fun playEndState(): PlayerState? {
        val state = ktvPlayerState.get()
        val next = if (state is PlayingState) {
            PlayEndState(state.resId)
        } else {
            wrongStateLog(state, "PlayEnd")
            null
        }
        if (next != null) {
            updateState(next)
        }
        return next
    }

    override fun playStartState(): PlayerState? {
        // PlayStart is accepted from a prepared, stopped or ended resource, so replaying after
        // PlayEndState or StoppedState keeps the old resId.
        val state = ktvPlayerState.get()
        val next = when (state) {
            is ResourcePreparedState -> PlayStartState(state.resId)
            is StoppedState -> PlayStartState(state.resId)
            is PlayEndState -> PlayStartState(state.resId)
            else -> {
                wrongStateLog(state, "PlayStart")
                null
            }
        }
        if (next != null) {
            updateState(next)
        }
        return next
    }

    override fun playState(): PlayerState? {
        // Playing is accepted from PlayStart, prepared, paused, stopped or ended states; from
        // InitState, ErrorState or NotInitState it is rejected and null is returned.
        val state = ktvPlayerState.get()
        val next = when (state) {
            is PlayStartState -> PlayingState(state.resId)
            is ResourcePreparedState -> PlayingState(state.resId)
            is PausedState -> PlayingState(state.resId)
            is StoppedState -> PlayingState(state.resId)
            is PlayEndState -> PlayingState(state.resId)
            else -> {
                wrongStateLog(state, "Play")
                null
            }
        }
        if (next != null) {
            updateState(next)
        }
        return next
    }

    override fun resPreparedState(resId: String): PlayerState? {
        val state = ktvPlayerState.get()
        // Preparing succeeds from any state except NotInitState, including ErrorState and
        // PlayingState, and takes the new resId instead of the previous one.
        return if (state != null && state != NotInitState) {
            ResourcePreparedState(resId).also { updateState(it) }
        } else {
            wrongStateLog(state, "Prepare")
            null
        }
    }

    override fun stopState(): PlayerState? {
        // Only PlayingState or PausedState can become StoppedState; a NO_PLAY callback in any
        // other state is ignored.
        val state = ktvPlayerState.get()
        val next = when (state) {
            is PlayingState -> StoppedState(state.resId)
            is PausedState -> StoppedState(state.resId)
            else -> {
                wrongStateLog(state, "Stop")
                null
            }
        }
        if (next != null) {
            updateState(next)
        }
        return next
    }

    fun tryGetZegoPlayer(): ZegoMediaPlayer {
        // Throws NullPointerException when no media player exists; assertRealPlayer is the
        // null-tolerant path.
        return zegoPlayer.get()!!
    }

    private fun <T> assertRealPlayer(callback: (ZegoMediaPlayer) -> T): T? {
        val zegoPlayer = zegoPlayer.get()
        // Runs the callback with the live player and returns its result, or logs and returns null
        // when the reference is null, leaving callers to supply defaults with ?:.
        return if (zegoPlayer != null) callback(zegoPlayer)
        else {
            Logger.warn(TAG, "ZegoPlayer 为空.")
            null
        }
    }
}
