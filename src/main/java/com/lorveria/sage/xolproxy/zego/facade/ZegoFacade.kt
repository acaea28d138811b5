/*
 * Wraps one process-wide ZegoExpressEngine behind per-instance facades. The companion object holds
 * the engine, its current owner, the shared audio route and the checker-guarded global device
 * setters. Each ZegoFacade keeps its own desired device state and its own prioritized observer
 * list. Engine and log settings are applied at construction. start creates or reuses the engine
 * under a shared lock, replays the stored state, registers a ZegoEventHandler and logs into the
 * room. Stream, recording and device calls act on whatever engine is current and mostly just log
 * when there is none, while stop tears everything down under the same lock.
 */
package com.lorveria.sage.xolproxy.zego.facade

import android.app.Application

import com.lorveria.sage.xolmedia.log.Logger
import com.lorveria.sage.xolmedia.utils.ConditionChecker
import com.lorveria.sage.xolmedia.utils.md5
import com.lorveria.sage.xolproxy.zego.ZegoConfig

import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode
import im.zego.zegoexpress.constants.ZegoAudioRoute
import im.zego.zegoexpress.constants.ZegoDataRecordType
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.constants.ZegoStreamResourceMode
import im.zego.zegoexpress.constants.ZegoTrafficControlProperty
import im.zego.zegoexpress.entity.ZegoCDNConfig
import im.zego.zegoexpress.entity.ZegoDataRecordConfig
import im.zego.zegoexpress.entity.ZegoEngineConfig
import im.zego.zegoexpress.entity.ZegoLogConfig
import im.zego.zegoexpress.entity.ZegoPlayerConfig
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoUser

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * Several facades with different owners may exist, but at most one engine exists at a time. owner
 * is compared by identity to detect a second holder.
 */
class ZegoFacade(
    val mediaConfig: ZegoConfig,
    private val appId: Long,
    private val zegoAppSign: String,
    private val application: Application,
    private val zegoLogFilePath: String?,
    private val zegoDomainHost: String?,
    val mediaDevicesConfig: ZegoMediaDevicesConfig,
    val owner: Any,
    private val zegoScenario: ZegoScenario
) {
    companion object {
        private const val TAG = "ZegoFacade"

        private val zegoOptExecutor: ExecutorService by lazy {
            // Tasks submitted through exeZegoOption run one at a time on this single named thread,
            // in submission order. The thread is created only on first use.
            Executors.newSingleThreadExecutor { r -> Thread(r, "ZegoOptThread") }
        }

        fun exeZegoOption(r: Runnable) {
            zegoOptExecutor.execute(r)
        }

        init {
            // Runs when the ZegoFacade class is initialised, so the native library is loaded
            // before any constructor runs.
            System.loadLibrary("ZegoExpressEngine")
        }

        /**
         * Stored volumes are doubled before they reach the engine. A stored 50 (DEFAULT_VOLUME) is
         * sent as 100, and 100 as 200. The getters return the stored, undoubled value.
         */
        private const val VOLUME_MULTI_TIMES = 2

        private const val DEFAULT_VOLUME = 50

        /**
         * getOrCreateZegoEngine and stop share this lock, so creating and destroying the engine
         * never interleave across facades.
         */
        private val engineCreateDestroyLock = Object()

        /**
         * Holds the engine shared by all facades. It is null before the first start and after
         * stop. Most methods read it without the lock, so the engine can change between two calls.
         */
        private val zegoGlobal = AtomicReference<ZegoExpressEngine?>(null)

        /**
         * 持有全局引擎使用权的对象.
         * 当zegoGlobal不为null时, 其他持有者尝试使用全局引擎将会打印警告日志.
         */
        private val zegoEngineOwnerGlobal = AtomicReference<Any?>(null)

        /**
         * Written only by ZegoEventHandler.onAudioRouteChange and by stop, which resets it to
         * SPEAKER.
         */
        internal val audioRouteType by lazy { AtomicReference<ZegoAudioRoute>(ZegoAudioRoute.SPEAKER) }

        private val headphoneMonitorChecker = ConditionChecker()

        private val useEarpieceChecker = ConditionChecker()

        private val muteMicrophoneChecker = ConditionChecker()

        private val muteSpeakerChecker = ConditionChecker()

        internal fun enableHeadphoneMonitorGlobal(enable: Boolean): Boolean {
            // Returns true only when the checker passes and an engine exists. The instance
            // wrappers use this result to decide whether to dispatch an event; with no engine
            // nothing is applied here.
            if (headphoneMonitorChecker.check()) {
                val engine = zegoGlobal.get()
                Logger.d(TAG, "耳反：$enable")
                if (engine != null) {
                    engine.enableHeadphoneMonitor(enable)
                    return true
                }
            }
            return false
        }

        internal fun muteMicrophoneGlobal(mute: Boolean): Boolean {
            if (muteMicrophoneChecker.check()) {
                val engine = zegoGlobal.get()
                Logger.d(TAG, "静音麦克风：$mute")
                if (engine != null) {
                    engine.muteMicrophone(mute)
                    return true
                }
            }
            return false
        }

        internal fun muteSpeakerGlobal(mute: Boolean): Boolean {
            if (muteSpeakerChecker.check()) {
                val engine = zegoGlobal.get()
                Logger.d(TAG, "静音扬声器: $mute")
                if (engine != null) {
                    engine.muteSpeaker(mute)
                    return true
                }
            }
            return false
        }

        internal fun useEarpieceGlobal(useEarpiece: Boolean): Boolean {
            if (useEarpieceChecker.check()) {
                val engine = zegoGlobal.get()
                Logger.d(TAG, "使用耳机：$useEarpiece")
                if (engine != null) {
                    // 耳机：useEarpiece=true for Earpiece,useEarpiece=false for Speaker
                    engine.setAudioRouteToSpeaker(!useEarpiece)
                    return true
                }
            }
            return false
        }

        internal fun setCaptureVolumeGlobal(volume: Int) {
            // Unlike the mute and earpiece setters, the volume setters have no checker and return
            // nothing; with no engine they do nothing.
            zegoGlobal.get()?.let { engine ->
                Logger.d(TAG, "设置捕获音量: $volume")
                engine.setCaptureVolume(volume * VOLUME_MULTI_TIMES)
            }
        }

        internal fun setPullVolumeGlobal(volume: Int) {
            zegoGlobal.get()?.let { engine ->
                Logger.d(TAG, "设置拉流音量: $volume")
                engine.setAllPlayStreamVolume(volume * VOLUME_MULTI_TIMES)
            }
        }

        /**
         * priority defaults to Int.MAX_VALUE, so an observer added without one is notified after
         * any observer given a lower priority.
         */
        data class ObserverWithPriority(
            val priority: Int = Int.MAX_VALUE,
            val observer: ZegoFacadeEventObserver
        )

        /**
         * Picks the resource mode in toZegoPlayerConfig. CDN takes effect only when a non-blank
         * CDN pull host is configured.
         */
        enum class PullStreamType {

            RTC,

            CDN,

            DEFAULT,

        }

        /**
         * 推流类型
         */
        enum class PushStreamType {
            RTC,

            /**
             * Publishes over RTC and also adds a signed CDN push URL in pushAudioStream, but only
             * when mediaConfig.cdnConfig is set.
             */
            RTCAndCDN,
        }
    }

    /**
     * These flags and volumes are per-facade desired state. They are kept even while no engine
     * exists, and syncMediaDevicesConfigForce replays them into a new engine.
     */
    private val useHeadphoneMonitorState: AtomicBoolean

    private val useEarpieceState: AtomicBoolean

    private val captureVolumeState by lazy { AtomicInteger(DEFAULT_VOLUME) }

    private val pullVolumeState by lazy { AtomicInteger(DEFAULT_VOLUME) }

    private val muteMicrophoneState: AtomicBoolean

    private val muteSpeakerState: AtomicBoolean

    /**
     * LinkedBlockingDeque is thread-safe, so observers can be added or removed while another
     * thread dispatches.
     */
    private val eventObservers: LinkedBlockingDeque<ObserverWithPriority>

    /**
     * Created once per facade, so repeated start calls register the same handler object.
     */
    private val zegoHandler: IZegoEventHandler by lazy { ZegoEventHandler(this) }

    /**
     * True between a successful startRecord and stopRecord. The compareAndSet calls on it allow at
     * most one recording per facade.
     */
    private val recordingState by lazy { AtomicBoolean(false) }

    init {

        val engineConfig = ZegoEngineConfig()
        // Copies the configured advanced options into the engine config; ?. skips them if
        // advancedConfig is null.
        engineConfig.advancedConfig?.putAll(mediaConfig.advancedConfig)
        // 设置Zego SDK域名配置
        if (zegoDomainHost != null && zegoDomainHost.isNotEmpty()) {
            engineConfig.advancedConfig?.put("init_domain_name", zegoDomainHost)
        }
        // Applied at construction, before any facade can create the engine in
        // getOrCreateZegoEngine.
        ZegoExpressEngine.setEngineConfig(engineConfig)

        // 配置Zego日志文件的输出路径
        val config = ZegoLogConfig()
        config.logPath = zegoLogFilePath
        ZegoExpressEngine.setLogConfig(config)

        // These flags must be assigned before resetDeviceConfig runs, because it writes into them.
        // The volume states are lazy and need no such ordering.
        muteMicrophoneState = AtomicBoolean(false)
        useHeadphoneMonitorState = AtomicBoolean(false)
        useEarpieceState = AtomicBoolean(false)
        muteSpeakerState = AtomicBoolean(false)
        // The values from mediaDevicesConfig replace the false defaults just assigned.
        resetDeviceConfig()
        eventObservers = LinkedBlockingDeque<ObserverWithPriority>()
    }

    fun addEventObserver(o: ZegoFacadeEventObserver) {
        addEventObserver(o, Int.MAX_VALUE)
    }

    fun addEventObserver(o: ZegoFacadeEventObserver, priority: Int) {
        // Adding the same observer twice registers it twice, so it is notified twice per event.
        eventObservers.addLast(ObserverWithPriority(priority, o))
    }

    fun removeEventObserver(o: ZegoFacadeEventObserver) {
        // Removes only the first entry whose observer is the same object; a second registration of
        // that observer stays.
        eventObservers.find { it.observer === o }?.let { eventObservers.remove(it) }
    }

    internal fun dispatchEvent(e: ZegoFacadeEvent) {
        // sortedBy copies the observers into a new list sorted by ascending priority, so a lower
        // number runs first and equal priorities keep insertion order. For example, priorities 5,
        // MAX and 1 are called as 1, 5, MAX. Observers added or removed during dispatch do not
        // affect the current event.
        eventObservers.sortedBy { it.priority }.forEach { it.observer.onZegoEvent(e) }
    }

    private fun toZegoPlayerConfig(
        pullStreamType: PullStreamType,
        streamID: String,
    ): ZegoPlayerConfig {
        val cdnPullBaseHost = mediaConfig.cdnConfig?.cdnPullBaseHost
        // A CDN request with a blank or missing host falls through to the DEFAULT branch, not to
        // RTC. With host h and stream s, the URL becomes h/s.
        return if (pullStreamType == PullStreamType.CDN && cdnPullBaseHost.isNullOrBlank().not()) {
            ZegoPlayerConfig().apply {
                resourceMode = ZegoStreamResourceMode.ONLY_CDN
                cdnConfig = ZegoCDNConfig().apply {
                    url = "$cdnPullBaseHost/$streamID"
                }
            }
        } else if (pullStreamType == PullStreamType.RTC) {
            ZegoPlayerConfig().apply {
                resourceMode = ZegoStreamResourceMode.ONLY_RTC
            }
        } else {
            ZegoPlayerConfig().apply {
                resourceMode = ZegoStreamResourceMode.DEFAULT
            }
        }
    }

    /**
     * 强制同步所有设置，包括音量
     */
    private fun syncMediaDevicesConfigForce() {
        // Pushes every stored state into the engine at once, bypassing the checkers, so a new
        // engine starts with this facade's settings. It does nothing when no engine exists.
        zegoGlobal.get()?.let { engine ->
            Logger.d(
                TAG,
                "设置初始多媒体配置: isUseEarpiece=${useEarpieceState.get()}, isMuteMic=${muteMicrophoneState.get()}, isMuteSpeaker=${muteSpeakerState.get()}, headphoneMonitor=${useHeadphoneMonitorState.get()}, captureVolume=${captureVolumeState.get()}, pullVolume=${pullVolumeState.get()}"
            )
            engine.muteMicrophone(muteMicrophoneState.get())
            engine.muteSpeaker(muteSpeakerState.get())

            engine.enableHeadphoneMonitor(useHeadphoneMonitorState.get())
            engine.setAudioRouteToSpeaker(!useEarpieceState.get())
            engine.setCaptureVolume(captureVolumeState.get() * VOLUME_MULTI_TIMES)
            engine.setAllPlayStreamVolume(pullVolumeState.get() * VOLUME_MULTI_TIMES)
        }
    }

    fun enableHeadphoneMonitor(enable: Boolean) {
        // 最好保证相关方法都在同一条线程调用
        if (enableHeadphoneMonitorGlobal(enable)) {
            dispatchEvent(ZegoFacadeEvent.EnableHeadphoneMonitor(enable))
        }
        useHeadphoneMonitorState.set(enable)
    }

    fun getNetworkTimeInfo(): Long {
        // Returns 0 when there is no engine or no network time info.
        return zegoGlobal.get()?.networkTimeInfo?.timestamp ?: 0
    }

    /**
     * 如果当前持有zego引擎的对象和入参owner不一致时,表示发生了多实例持有的情况,那么需要先destroy当前的zegoEngine.
     */
    fun getOrCreateZegoEngine(): ZegoExpressEngine? = synchronized(engineCreateDestroyLock) {
        // Everything here runs under engineCreateDestroyLock, so two facades calling at once
        // create only one engine.
        val engine = zegoGlobal.get()
        if (engine == null) {
            val zegoEngine = ZegoExpressEngine.createEngine(
                appId,
                zegoAppSign,
                mediaConfig.enableDebug,
                zegoScenario,
                application,
                null,
            )
            Logger.d(TAG, "创建新的 Zego 引擎: $zegoEngine")
            zegoGlobal.set(zegoEngine)
            // The creating facade's owner becomes the recorded holder. Later callers with another
            // owner only get a warning and still share this engine.
            zegoEngineOwnerGlobal.set(owner)

            zegoEngine.enableAGC(mediaConfig.enableAgc)
            zegoEngine.setHeadphoneMonitorVolume(200)

            zegoEngine.enableTrafficControl(true, ZegoTrafficControlProperty.ADAPTIVE_FPS.value() or ZegoTrafficControlProperty.ADAPTIVE_RESOLUTION.value())
            zegoEngine.setMinVideoFpsForTrafficControl(8, ZegoPublishChannel.MAIN)
            // Runs after zegoGlobal is set, because syncMediaDevicesConfigForce reads the engine
            // from it. Only the creating facade's state is applied.
            syncMediaDevicesConfigForce()

            zegoEngine
        } else {
            val prevOwner = zegoEngineOwnerGlobal.get()
            // Owners are compared by identity, and a different owner still gets the existing
            // engine back.
            if (prevOwner !== this.owner) {
                Logger.w(TAG, "Zego引擎被 $prevOwner 持有，需要关闭后才能被 ${this.owner} 持有，否者将会发生无法预测的异常.")
            }
            engine
        }
    }

    fun isEnableHeadphoneMonitor(): Boolean {
        return useHeadphoneMonitorState.get()
    }

    fun isMuteMicrophone(): Boolean {
        return muteMicrophoneState.get()
    }

    fun isMuteSpeaker(): Boolean {
        return muteSpeakerState.get()
    }

    fun isUseEarpiece(): Boolean {
        return useEarpieceState.get()
    }

    fun muteMicrophone(mute: Boolean) {
        // Like enableHeadphoneMonitor: the event is dispatched only when the engine applied the
        // change, but the state is always stored.
        if (muteMicrophoneGlobal(mute)) {
            dispatchEvent(ZegoFacadeEvent.MuteMicrophone(mute))
        }
        muteMicrophoneState.set(mute)
    }

    fun mutePlayStreamVideo(streamId: String, mute: Boolean) {
        zegoGlobal.get()?.run {
            mutePlayStreamVideo(streamId, mute)
        } ?: Logger.w(TAG, "Mute 流失败，引擎为空")
    }

    fun muteSpeaker(mute: Boolean) {
        if (muteSpeakerGlobal(mute)) {
            dispatchEvent(ZegoFacadeEvent.MuteSpeaker(mute))
        }
        muteSpeakerState.set(mute)
    }

    fun pullAudioStream(
        streamId: String,
        pullStreamType: PullStreamType = PullStreamType.RTC
    ) {
        zegoGlobal.get()?.let { engine ->
            engine.startPlayingStream(
                streamId,
                toZegoPlayerConfig(pullStreamType, streamId)
            )
            // The jitter buffer range comes from mediaConfig.jitterBufferInterval, with first as
            // the minimum and second as the maximum.
            engine.setPlayStreamBufferIntervalRange(
                streamId,
                mediaConfig.jitterBufferInterval.first,
                mediaConfig.jitterBufferInterval.second
            )

        } ?: Logger.w(TAG, "拉流音频失败，engine 为空")
    }

    /**
     * @param streamId CDN推流 = 对于CDN拉流
     */
    fun pushAudioStream(streamId: String, pushStreamType: PushStreamType = PushStreamType.RTC) {
        // The stream is always published. The CDN URL is added only for RTCAndCDN when a cdnConfig
        // is present.
        zegoGlobal.get()?.let { engine ->
            engine.startPublishingStream(streamId)
            val cdnConfig = mediaConfig.cdnConfig
            if (pushStreamType == PushStreamType.RTCAndCDN && cdnConfig != null) {
                // timeOffset is 3 × 3600 × 1000 = 10,800,000 ms, which is three hours. The
                // adjusted time is cut to whole seconds and written as uppercase hex; for example,
                // 4096 seconds becomes "1000".
                val timeOffset: Int = 3 * 3_600 * 1_000
                val hexTime: String =
                    String.format("%X", (System.currentTimeMillis() + timeOffset) / 1000)
                // The signature is the md5 of hex time, stream id and push key, joined in that
                // order. The same hexTime is sent as wsABSTime, so both parts use one value.
                val secret: String = (hexTime + streamId + cdnConfig.cdnPushKey).md5()
                val base = cdnConfig.cdnPushBaseHost
                val cdnUrl = "$base/$streamId?wsSecret=$secret&wsABSTime=$hexTime"
                // The result comes back through this callback, which dispatches PushCdnResult with
                // the engine's error code.
                engine.addPublishCdnUrl(streamId, cdnUrl) { errorCode ->
                    dispatchEvent(ZegoFacadeEvent.PushCdnResult(streamId, cdnUrl, errorCode))
                }
            }
        } ?: Logger.w(TAG, "推流失败，engine 为空")

    }

    /**
     * Overwrites only the stored state and never touches the engine. A running engine keeps its
     * settings until a setter or a new engine syncs them.
     */
    fun resetDeviceConfig() {
        Logger.d(TAG, "设置默认多媒体设备配置: $mediaDevicesConfig")
        muteMicrophoneState.set(mediaDevicesConfig.muteMicrophone)
        useHeadphoneMonitorState.set(mediaDevicesConfig.useHeadphoneMonitor)
        captureVolumeState.set(mediaDevicesConfig.captureVolume)
        pullVolumeState.set(mediaDevicesConfig.pullVolume)
        muteSpeakerState.set(mediaDevicesConfig.muteSpeaker)
        useEarpieceState.set(mediaDevicesConfig.useEarpiece)
    }

    fun setAudioDeviceMode(model: ZegoAudioDeviceMode) {
        zegoGlobal.get()?.setAudioDeviceMode(model)
    }

    fun setCaptureVolume(volume: Int) {
        // The engine is updated first; the stored value is set whether or not an engine exists.
        setCaptureVolumeGlobal(volume)
        captureVolumeState.set(volume)
    }

    fun setPullVolume(volume: Int) {
        setPullVolumeGlobal(volume)
        pullVolumeState.set(volume)
    }

    fun start(roomId: String, userId: String) {
        // StartFail is dispatched only if getOrCreateZegoEngine yields null. Otherwise StartLink
        // goes out first, and the handler is set before loginRoom so room callbacks reach this
        // facade.
        getOrCreateZegoEngine()?.let { engine ->
            dispatchEvent(ZegoFacadeEvent.StartLink)
            val user = ZegoUser(userId)
            val roomConfig = ZegoRoomConfig()
            roomConfig.isUserStatusNotify = true
            engine.startSoundLevelMonitor()
            engine.setEventHandler(zegoHandler)
            engine.loginRoom(roomId, user, roomConfig)
        } ?: dispatchEvent(ZegoFacadeEvent.StartFail("Create zego fail."))
    }

    fun startRecord(filePath: String, type: ZegoDataRecordType) {
        val engine = zegoGlobal.get()
        // compareAndSet runs only when an engine exists, so the recording flag is never set
        // without one.
        if (engine != null && recordingState.compareAndSet(false, true)) {
            val config = ZegoDataRecordConfig()
            config.filePath = filePath
            config.recordType = type
            engine.startRecordingCapturedData(config, ZegoPublishChannel.MAIN)
        } else {
            Logger.w(TAG, "开始录制失败，引擎为空")
        }
    }

    fun stop(cause: String? = null) {
        synchronized(engineCreateDestroyLock) {
            /**
             * 与 getOrCreateZegoEngine 使用同一把锁, 避免引擎的创建与销毁并发
             */
            resetDeviceConfig()
            if (zegoGlobal.get() == null) {
                return
            }
            if (isRecording()) {
                stopRecord()
            }
            audioRouteType.set(ZegoAudioRoute.SPEAKER)
            // Teardown uses the engine from getEngine rather than zegoGlobal, and Stop is
            // dispatched only if that returns one. The handler is detached before destroyEngine,
            // so no further callbacks reach this facade.
            ZegoExpressEngine.getEngine()?.apply {
                stopPreview()
                stopPublishingStream()
                logoutRoom()
                setEventHandler(null)
                Logger.d(TAG, "销毁 Zego 引擎: $this")
                ZegoExpressEngine.destroyEngine(null)
                dispatchEvent(ZegoFacadeEvent.Stop(cause ?: ""))
            }
            // Both globals are cleared even when getEngine returned null, so the next start
            // creates a fresh engine and records a new owner.
            zegoGlobal.set(null)
            zegoEngineOwnerGlobal.set(null)
        }
    }

    fun stopPullStream(streamId: String) {
        zegoGlobal.get()?.run {
            stopPlayingStream(streamId)
        } ?: Logger.w(TAG, "停止拉流失败，engine 为空")
    }

    fun stopPushStream() {
        zegoGlobal.get()?.run {
            stopPublishingStream()
        } ?: Logger.w(TAG, "停止推流失败，engine 为空")
    }

    fun stopRecord() {
        // The flag is cleared first. With no engine, the recording still counts as stopped and
        // only a warning is logged.
        if (recordingState.compareAndSet(true, false)) {
            zegoGlobal.get()?.run {
                stopRecordingCapturedData(ZegoPublishChannel.MAIN)
            } ?: Logger.w(TAG, "停止录制失败, 引擎为空")
        }
    }

    fun useEarpiece(useEarpiece: Boolean) {
        // 最好保证相关方法都在同一条线程调用
        if (useEarpieceGlobal(useEarpiece)) {
            dispatchEvent(ZegoFacadeEvent.UseEarpiece(useEarpiece))
        }
        // The state is stored regardless of the outcome, so isUseEarpiece reflects the request
        // even when no engine applied it.
        useEarpieceState.set(useEarpiece)
    }

    fun getCaptureVolume(): Int {
        return captureVolumeState.get()
    }

    fun getPullVolume(): Int {
        return pullVolumeState.get()
    }

    fun isRecording(): Boolean {
        return recordingState.get()
    }
}
