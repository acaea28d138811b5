/*
 * Bridges facade events to a single ProxyEvent listener and times each stage of a media link.
 * startLink registers this proxy on the room's facade, starts the room and records a start base;
 * stopLink stops the room, detaches, clears the listener and zeroes all timing. While linked,
 * onZegoEvent stamps the first occurrence of login, publish request/success, play request/success
 * and first audio frames with SystemClock.uptimeMillis, and converts quality, user, stream,
 * sound-level and remote device events into ProxyEvents. Audio settings pass to the facade, with
 * setters going through ZegoFacade.exeZegoOption.
 */
package com.lorveria.sage.xolproxy.zego

import android.os.SystemClock

import com.lorveria.sage.xolmedia.ExecutorHolder
import app.runner.TaskRunner
import com.lorveria.sage.xolmedia.log.Logger
import com.lorveria.sage.xolmedia.proxy.XoLEvent.Companion.NetworkQuality
import com.lorveria.sage.xolmedia.proxy.XoLEvent.Companion.RoomStreamState
import com.lorveria.sage.xolmedia.proxy.XoLEvent.Companion.RoomUserState
import com.lorveria.sage.xolproxy.zego.facade.ZegoFacade
import com.lorveria.sage.xolproxy.zego.facade.ZegoFacadeEvent
import com.lorveria.sage.xolproxy.zego.facade.ZegoFacadeEventObserver

import f5.ChatroomRoomStatus
import xolproxy.LocalSoundLevelEvent
import f5.PlayerQualityEvent
import xolproxy.ProxyEvent
import f5.PublisherQualityEvent
import f5.RemoteMicStateEvent
import xolproxy.RemoteSoundLevelEvent
import f5.RemoteSpeakerStateEvent
import xolproxy.RoomConnectedEvent
import f5.RoomDisconnectedEvent
import xolproxy.RoomStreamEvent
import f5.RoomUserEvent

import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState
import im.zego.zegoexpress.constants.ZegoRoomState
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel
import im.zego.zegoexpress.constants.ZegoUpdateType

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

import kotlin.math.max

private const val TAG = "BaseZegoMediaProxy"

abstract class BaseZegoMediaProxy(
    val configProvider: ZegoConfigProviderImpl,
    private val autoSendHeartBeat: Boolean = true
) : ZegoFacadeEventObserver, ChatroomRoomStatus {

    abstract val zegoFacade: ZegoFacade

    var isPresetZegoFacade = false

    /**
     * Every stamp uses 0 to mean "not yet seen". The handlers write a stamp only while it is still
     * 0, so repeated events keep the first time. The per-stream maps hold the same kind of stamps
     * keyed by streamId.
     */
    private val loginRoomSuccessTimeMillis by lazy { AtomicLong(0L) }
    private val pushRequestTimeMillis by lazy { AtomicLong(0L) }
    private val pushSuccessTimeMillis by lazy { AtomicLong(0L) }
    private val pushFirstAudioFrameTimeMillis by lazy { AtomicLong(0L) }
    private val pullRequestTimeMillis by lazy { ConcurrentHashMap<String, Long>() }
    private val pullSuccessTimeMillis by lazy { ConcurrentHashMap<String, Long>() }
    private val pullFirstAudioFrameTimeMillis by lazy { ConcurrentHashMap<String, Long>() }

    /**
     * Set by startLink and zeroed by stopLink; all durations measured from the start of the link
     * read from it.
     */
    private val startBaseTimeMillis by lazy { AtomicLong(0L) }

    private val roomRef by lazy { AtomicReference<AbsRoom?>(null) }

    val room: AbsRoom?
        get() = roomRef.get()

    /**
     * Returns 0 if either stamp is unset, and clamps a negative gap to 0. Example: login at 1000
     * and push request at 1350 gives 350. With the push request still 0 it gives 0, and with the
     * request at 900 it also gives 0.
     */
    private fun computeTimeInterval(mills1: Long, mills2: Long): Long {
        return if (mills1 > 0 && mills2 > 0) {
            max(0L, mills2 - mills1)
        } else {
            0L
        }
    }

    val loginRoomCost: Long
        get() = computeTimeInterval(startBaseTimeMillis.get(), loginRoomSuccessTimeMillis.get())

    val loginToPushStartCost: Long
        get() = computeTimeInterval(loginRoomSuccessTimeMillis.get(), pushRequestTimeMillis.get())

    /**
     * Example: login at 1000 and the stream's PLAY_REQUESTING at 1600 gives 600. A stream never
     * requested has no map entry, which counts as 0, so the result is 0.
     */
    fun getLoginToPullStartCost(streamId: String): Long {
        return computeTimeInterval(
            loginRoomSuccessTimeMillis.get(),
            pullRequestTimeMillis[streamId] ?: 0L
        )
    }

    /**
     * Leaves startBaseTimeMillis untouched; startLink and stopLink set that field themselves.
     */
    private fun resetTime() {
        loginRoomSuccessTimeMillis.set(0L)
        pushRequestTimeMillis.set(0L)
        pushSuccessTimeMillis.set(0L)
        pushFirstAudioFrameTimeMillis.set(0L)
        pullRequestTimeMillis.clear()
        pullSuccessTimeMillis.clear()
        pullFirstAudioFrameTimeMillis.clear()
    }

    val pushStreamCost: Long
        get() = computeTimeInterval(pushRequestTimeMillis.get(), pushSuccessTimeMillis.get())

    fun getPullStreamCost(streamId: String): Long {
        return computeTimeInterval(
            pullRequestTimeMillis[streamId] ?: 0L,
            pullSuccessTimeMillis[streamId] ?: 0L
        )
    }

    val pushFirstAudioFrameCost: Long
        get() = computeTimeInterval(pushSuccessTimeMillis.get(), pushFirstAudioFrameTimeMillis.get())


    /**
     * Measured from PLAYING, not from the request. If the first frame is stamped before PLAYING is
     * recorded, the success entry is missing and the cost is 0.
     */
    fun getPullFirstAudioFrameCost(streamId: String): Long {
        return computeTimeInterval(
            pullSuccessTimeMillis[streamId] ?: 0L,
            pullFirstAudioFrameTimeMillis[streamId] ?: 0L
        )
    }


    /**
     * uptimeMillis does not advance during deep sleep, so this excludes time the device spent
     * asleep.
     */
    val timeDurationFromStart: Long
        get() {
            val startTime = startBaseTimeMillis.get()
            return if (startTime > 0L) {
                max(0L, SystemClock.uptimeMillis() - startTime)
            } else {
                0L
            }
        }

    /**
     * Held atomically so a listener can be set or cleared while events are being dispatched.
     */
    val xolEventCallback by lazy { AtomicReference<((ProxyEvent) -> Unit)?>() }

    /**
     * Invokes the listener on the caller's thread and does nothing when no listener is set.
     */
    fun dispatchEvent(event: ProxyEvent) {
        xolEventCallback.get()?.invoke(event)
    }


    /**
     * True from startLink to stopLink, whether or not the room is currently connected.
     */
    override fun isInRoom(): Boolean {
        return roomRef.get() != null
    }

    /**
     * Reads go straight to the facade; writes are logged and wrapped in exeZegoOption, like the
     * other audio setters below.
     */
    open var pullVolume: Int
        get() {
            return zegoFacade.getPullVolume()
        }
        set(value) {
            ZegoFacade.exeZegoOption {
                Logger.d(TAG, "设置PullVolume: $value")
                zegoFacade.setPullVolume(value)
            }
        }

    override fun isMuteSpeaker(): Boolean {
        return zegoFacade.isMuteSpeaker()
    }

    override fun muteSpeaker(mute: Boolean) {
        ZegoFacade.exeZegoOption {
            Logger.d(TAG, "是否静音扬声器: $mute")
            zegoFacade.muteSpeaker(mute)
        }
    }

    override fun isMuteMicrophone(): Boolean {
        return zegoFacade.isMuteMicrophone()
    }

    override fun muteMicrophone(mute: Boolean) {
        ZegoFacade.exeZegoOption {
            Logger.d(TAG, "是否禁用麦克风: $mute")
            zegoFacade.muteMicrophone(mute)
        }
    }

    open fun isUseEarpiece(): Boolean {
        return zegoFacade.isUseEarpiece()
    }

    open fun useEarpiece(useEarpiece: Boolean) {
        ZegoFacade.exeZegoOption {
            Logger.d(TAG, "是否使用听筒: $useEarpiece")
            zegoFacade.useEarpiece(useEarpiece)
        }
    }

    open fun isEnableHeadphoneMonitor(): Boolean = zegoFacade.isEnableHeadphoneMonitor()

    open fun enableHeadphoneMonitor(enable: Boolean) {
        ZegoFacade.exeZegoOption {
            Logger.d(TAG, "是否使用耳返: $enable")
            zegoFacade.enableHeadphoneMonitor(enable)
        }
    }

    open fun setCaptureVolume(volume: Int) {
        ZegoFacade.exeZegoOption {
            Logger.d(TAG, "设置CaptureVolume: $volume")
            zegoFacade.setCaptureVolume(volume)
        }
    }

    open fun getCaptureVolume(): Int {
        return zegoFacade.getCaptureVolume()
    }

    /**
     * Uses the linked room's id, or an empty id when no room is linked. With autoSendHeartBeat
     * enabled, it runs on each PUBLISHING state and on each publisher quality update, so the
     * heartbeat rate follows those callbacks.
     */
    fun onHeartbeatNotify() {
        val roomId = roomRef.get()?.roomId ?: ""
        val uid = configProvider.userId
        // Heartbeat is sent off the calling thread
        ExecutorHolder.executor.value.execute(TaskRunner(roomId, uid, 1))
    }

    /**
     * No roomId filter is applied here. Every CONNECTED event dispatches RoomConnectedEvent, but
     * only the first one after a reset stamps the login time.
     */
    override fun onZegoEvent(event: ZegoFacadeEvent) {
        when (event) {
            is ZegoFacadeEvent.RoomStateUpdate -> {
                Logger.d(TAG, "Zego进房事件: $event")
                if (event.state == ZegoRoomState.CONNECTED) {
                    if (loginRoomSuccessTimeMillis.get() == 0L) {
                        loginRoomSuccessTimeMillis.set(SystemClock.uptimeMillis())
                    }
                    Logger.d(TAG, "进房成功，耗时: $loginRoomCost")
                    dispatchEvent(RoomConnectedEvent)
                }
                if (event.state == ZegoRoomState.DISCONNECTED) {
                    dispatchEvent(RoomDisconnectedEvent)
                }
            }
            is ZegoFacadeEvent.PublisherStateUpdate -> {
                Logger.d(TAG, "Zego推流事件: $event")
                if (event.state == ZegoPublisherState.PUBLISHING) {
                    if (autoSendHeartBeat) {
                        onHeartbeatNotify()
                    }
                    if (pushSuccessTimeMillis.get() == 0L) {
                        pushSuccessTimeMillis.set(SystemClock.uptimeMillis())
                    }
                    Logger.d(TAG, "推流成功，耗时: $pushStreamCost")
                }
                if (event.state == ZegoPublisherState.PUBLISH_REQUESTING) {
                    if (pushRequestTimeMillis.get() == 0L) {
                        pushRequestTimeMillis.set(SystemClock.uptimeMillis())
                    }
                }
            }
            is ZegoFacadeEvent.PublisherQualityUpdate -> {
                dispatchEvent(
                    PublisherQualityEvent(
                        event.streamId,
                        matchQualityLevel(event.quality?.level)
                    )
                )
                if (autoSendHeartBeat) {
                    onHeartbeatNotify()
                }
            }
            is ZegoFacadeEvent.PlayerStateUpdate -> {
                Logger.d(TAG, "Zego拉流事件: $event")
                // Events without a stream id are logged and otherwise ignored, because timing is
                // keyed by stream.
                if (event.streamId != null) {
                    if (event.state == ZegoPlayerState.PLAY_REQUESTING) {
                        if (!pullRequestTimeMillis.containsKey(event.streamId)) {
                            pullRequestTimeMillis[event.streamId] = SystemClock.uptimeMillis()
                        }
                    }
                    if (event.state == ZegoPlayerState.PLAYING) {
                        if (!pullSuccessTimeMillis.containsKey(event.streamId)) {
                            pullSuccessTimeMillis[event.streamId] = SystemClock.uptimeMillis()
                        }
                        Logger.d(TAG, "拉流 ${event.streamId} 成功, 耗时: ${getPullStreamCost(event.streamId)}")
                    }
                }


            }
            is ZegoFacadeEvent.PlayerQualityUpdate -> {
                dispatchEvent(
                    PlayerQualityEvent(
                        event.streamId,
                        matchQualityLevel(event.quality?.level)
                    )
                )
            }
            is ZegoFacadeEvent.RoomUserUpdate -> {
                Logger.d(
                    TAG,
                    "Zego房间用户更新事件: ${event.updateType}, ${event.userList?.joinToString { it.userID }}"
                )
                // Any update type other than ADD, including null, is reported as a DELETE for each
                // listed user.
                event.userList?.forEach {
                    dispatchEvent(
                        RoomUserEvent(
                            it.userID ?: "",
                            if (event.updateType == ZegoUpdateType.ADD) RoomUserState.ADD else RoomUserState.DELETE
                        )
                    )
                }
            }
            is ZegoFacadeEvent.RoomStreamUpdate -> {
                Logger.d(
                    TAG,
                    "Zego房间流更新事件: ${event.updateType}, ${event.streamList?.joinToString { "${it.user?.userID}=${it.streamID}" }}"
                )
                // A null update type is reported as DELETE.
                event.streamList?.forEach {
                    dispatchEvent(
                        RoomStreamEvent(
                            userId = it.user.userID,
                            streamId = it.streamID,
                            when (event.updateType) {
                                ZegoUpdateType.ADD -> RoomStreamState.ADD
                                ZegoUpdateType.DELETE -> RoomStreamState.DELETE
                                null -> RoomStreamState.DELETE
                            }
                        )
                    )
                }
            }
            is ZegoFacadeEvent.MySoundLevelInfo -> {
                event.mySoundLevelInfo?.soundLevel?.let {
                    dispatchEvent(LocalSoundLevelEvent(it))
                }
            }
            is ZegoFacadeEvent.RemoteSoundLevelInfo -> {
                // Keys are stream ids, which are resolved to users through the room's active
                // streams. Levels for streams the room has not recorded, or received with no
                // linked room, produce no event.
                event.remoteSoundLevelInfo?.forEach {
                    roomRef.get()?.getActiveRemoteUserByStreamId(it.key)?.run {
                        dispatchEvent(RemoteSoundLevelEvent(userId, it.value.soundLevel))
                    }
                }
            }
            is ZegoFacadeEvent.RemoteMicState -> {
                Logger.d(TAG, "Zego 远端用户麦克风状态更新事件: $event")
                // The mic counts as on for every state except MUTE, and that includes a null
                // state.
                roomRef.get()?.getActiveRemoteUserByStreamId(event.streamId ?: "")?.run {
                    dispatchEvent(RemoteMicStateEvent(userId, event.state != ZegoRemoteDeviceState.MUTE))
                }
            }
            is ZegoFacadeEvent.RemoteSpeakerState -> {
                Logger.d(TAG, "Zego 远端用户扬声器状态更新事件: $event")
                roomRef.get()?.getActiveRemoteUserByStreamId(event.streamId ?: "")?.run {
                    dispatchEvent(RemoteSpeakerStateEvent(userId, event.state != ZegoRemoteDeviceState.MUTE))
                }
            }
            is ZegoFacadeEvent.PlayerStreamEvent -> {
                Logger.d(TAG, "拉流事件: $event")
            }
            is ZegoFacadeEvent.PublisherStreamEvent -> {
                Logger.d(TAG, "推流事件: $event")
            }
            is ZegoFacadeEvent.PushCdnResult -> {
                Logger.d(TAG, "Cdn 转推结果: $event")
            }
            is ZegoFacadeEvent.PlayerRecvAudioFirstFrame -> {
                // Keyed by stream, so each stream's first frame is stamped once per link.
                if (event.streamId != null) {
                    if (!pullFirstAudioFrameTimeMillis.containsKey(event.streamId)) {
                        pullFirstAudioFrameTimeMillis[event.streamId] = SystemClock.uptimeMillis()
                    }
                    Logger.d(
                        TAG,
                        "收到拉流第一帧音频: stream_id=${event.streamId}, time_cost=${getPullFirstAudioFrameCost(event.streamId)} ms"
                    )
                }
            }
            is ZegoFacadeEvent.PublisherSendAudioFirstFrame -> {
                // Its cost is taken from publish success. If no PUBLISHING has been stamped yet,
                // the logged cost is 0.
                if (pushFirstAudioFrameTimeMillis.get() == 0L) {
                    pushFirstAudioFrameTimeMillis.set(SystemClock.uptimeMillis())
                }
                Logger.d(
                    TAG,
                    "推流第一帧音频: time_cost=${pushFirstAudioFrameCost}ms"
                )
            }
            else -> {}
        }
    }

    /**
     * stopLink clears the listener, so it has to be set again before events from the next link can
     * be delivered.
     */
    override fun setXoLEventListener(listener: ((ProxyEvent) -> Unit)?) {
        xolEventCallback.set(listener)
        Logger.d(TAG, "设置 XoEventListener: ${listener?.hashCode()}")
    }

    /**
     * The proxy observes with priority 100 while the room uses 0. Timing is reset only after
     * room.start returns, so stamps left over from an earlier link cannot block the first-only
     * guards.
     */
    fun startLink(room: AbsRoom) {
        room.zegoFacade.addEventObserver(this, 100)
        room.start()
        roomRef.set(room)
        startBaseTimeMillis.set(SystemClock.uptimeMillis())
        resetTime()
    }

    fun stopLink(msg: String?) {
        Logger.d(
            TAG,
            "停止连麦: ${roomRef.get()?.roomId}, $msg, ${timeDurationFromStart} ms"
        )
        // The room is read before roomRef.set(null). Once the observer is removed and the callback
        // is cleared, late engine events reach no listener.
        roomRef.get()?.stop(msg)
        roomRef.get()?.zegoFacade?.removeEventObserver(this)
        roomRef.set(null)
        xolEventCallback.set(null)
        // With the base at 0, loginRoomCost and timeDurationFromStart return 0 until the next
        // startLink.
        startBaseTimeMillis.set(0L)
        resetTime()
    }

    companion object {
        private const val TAG = "BaseZegoMediaProxy"

        /**
         * A null or unlisted level maps to NetworkQuality.UNKNOWN.
         */
        fun matchQualityLevel(level: ZegoStreamQualityLevel?): NetworkQuality {
            return when (level) {
                ZegoStreamQualityLevel.EXCELLENT -> {
                    NetworkQuality.EXCELLENT
                }
                ZegoStreamQualityLevel.GOOD -> {
                    NetworkQuality.GOOD
                }
                ZegoStreamQualityLevel.MEDIUM -> {
                    NetworkQuality.MEDIUM
                }
                ZegoStreamQualityLevel.BAD -> {
                    NetworkQuality.BAD
                }
                ZegoStreamQualityLevel.DIE -> {
                    NetworkQuality.DIE
                }
                else -> {
                    NetworkQuality.UNKNOWN
                }
            }
        }
    }
}
