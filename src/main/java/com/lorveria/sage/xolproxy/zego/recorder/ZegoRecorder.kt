/*
 * Implements Recorder as audio-only recording on the Zego Express engine through a lazily built
 * ZegoFacade. createEngine must run first: it sets the created flag, starts preview and registers
 * the data-record handler, and startRecorde and stopRecorde act only while that flag is set. SDK
 * callbacks go through the internal handler, which keeps the latest duration, passes it to the
 * progress observer and turns state changes into RecorderEvent values. destroyEngine removes the
 * handler, clears both observers and stops the facade, so observers must be set again after the
 * next createEngine.
 */
package com.lorveria.sage.xolproxy.zego.recorder

import com.lorveria.sage.xolmedia.log.Logger
import com.lorveria.sage.xolproxy.zego.ZegoConfigProviderImpl
import com.lorveria.sage.xolproxy.zego.facade.ZegoFacade
import com.lorveria.sage.xolproxy.zego.facade.ZegoMediaDevicesConfig
import record.Recorder
import record.RecorderEvent
import record.RecordSuccessEvent
import record.RecorderErrorEvent
import record.RecordingStartedEvent
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoDataRecordEventHandler
import im.zego.zegoexpress.constants.ZegoDataRecordState
import im.zego.zegoexpress.constants.ZegoDataRecordType
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoDataRecordConfig
import im.zego.zegoexpress.entity.ZegoDataRecordProgress
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/**
 * Zego 录音.
 */
class ZegoRecorder(
    val configProvider: ZegoConfigProviderImpl,
) : Recorder {

    /**
     * Built on first access, which happens in createEngine or isRecording, from the provider's
     * settings plus the default audio device config.
     */
    private val zegoFacade by lazy {
        ZegoFacade(
            mediaConfig = configProvider.mediaConfig,
            appId = configProvider.appId,
            zegoAppSign = configProvider.zegoAppSign,
            application = configProvider.application,
            zegoLogFilePath = configProvider.zegoLogPath,
            zegoDomainHost = configProvider.zegoDomainHost,
            mediaDevicesConfig = ZegoMediaDevicesConfig.defaultAudioMediaDevicesConfig,
            owner = this@ZegoRecorder,
            zegoScenario = ZegoScenario.DEFAULT
        )
    }

    /**
     * Held atomically because it is set by callers and read inside SDK callbacks; null means
     * events are dropped.
     */
    private val eventObserver by lazy {
        AtomicReference<((RecorderEvent) -> Unit)?>(null)
    }

    private val progressObserver by lazy {
        AtomicReference<((Long) -> Unit)?>(null)
    }

    /**
     * Latest duration from progress callbacks, reported by the success event. Example: updates
     * 1000, 2000, 3100, then SUCCESS gives RecordSuccessEvent(3100).
     */
    private val lastRecordDuration by lazy {
        AtomicLong(0L)
    }

    private val internalEventHandler by lazy {
        object : IZegoDataRecordEventHandler() {

            override fun onCapturedDataRecordProgressUpdate(
                progress: ZegoDataRecordProgress?,
                config: ZegoDataRecordConfig?,
                channel: ZegoPublishChannel?
            ) {
                super.onCapturedDataRecordProgressUpdate(progress, config, channel)
                progress?.duration?.let {
                    lastRecordDuration.set(it)
                    progressObserver.get()?.invoke(it)
                }
            }

            override fun onCapturedDataRecordStateUpdate(
                state: ZegoDataRecordState?,
                errorCode: Int,
                config: ZegoDataRecordConfig?,
                channel: ZegoPublishChannel?
            ) {
                super.onCapturedDataRecordStateUpdate(state, errorCode, config, channel)
                Logger.info(TAG, "录制回调: state -> $state, errorCode -> $errorCode")
                // A nonzero code, or a null state even with code 0, yields
                // RecorderErrorEvent(errorCode) and skips state handling.
                if (errorCode != 0 || state == null) {
                    eventObserver.get()?.invoke(
                        RecorderErrorEvent(errorCode)
                    )
                    return
                }
                when (state) {
                    ZegoDataRecordState.RECORDING -> {
                        eventObserver.get()?.invoke(
                            RecordingStartedEvent
                        )
                    }
                    ZegoDataRecordState.SUCCESS -> {
                        eventObserver.get()?.invoke(
                            RecordSuccessEvent(lastRecordDuration.get())
                        )
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * The only guard for the engine's lifecycle; compareAndSet in create and destroy turns
     * repeated calls into logged no-ops.
     */
    private val isCreatedEngine by lazy {
        AtomicBoolean(false)
    }

    /**
     * 验证引擎状态.
     */
    private fun assertEngineState(success: (() -> Unit)?): Boolean {
        // Runs the action and returns true only while the engine is flagged as created; callers
        // here ignore the result.
        return if (isCreatedEngine.get()) {
            success?.invoke()
            true
        } else {
            Logger.warn(TAG, "引擎已经销毁").let { false }
        }
    }

    /**
     * 创建引擎.
     */
    override fun createEngine() {
        ZegoFacade.exeZegoOption {
            if (isCreatedEngine.compareAndSet(false, true)) {
                zegoFacade
                    .getOrCreateZegoEngine()
                    .also {
                        // Preview with a canvas holding no view starts local capture without
                        // rendering it anywhere.
                        ZegoExpressEngine.getEngine()?.startPreview(ZegoCanvas(null))
                    }.also {
                        // If getEngine returns null, no handler is registered and no recorder
                        // events or progress arrive, though the flag stays set.
                        ZegoExpressEngine.getEngine()
                            ?.setDataRecordEventHandler(internalEventHandler)
                    }.also {
                        Logger.info(TAG, "创建 Zego 引擎")
                    }
            } else {
                Logger.warn(TAG, "Zego 引擎已经创建，请勿重复创建.")
            }
        }
    }

    /**
     * 销毁引擎.
     */
    override fun destroyEngine() {
        ZegoFacade.exeZegoOption {
            if (isCreatedEngine.compareAndSet(true, false)) {
                // Handler and observers are cleared before stopping, so late callbacks from this
                // session reach no observer.
                ZegoExpressEngine.getEngine()?.setDataRecordEventHandler(null)
                eventObserver.set(null)
                progressObserver.set(null)
                zegoFacade.stop()
                Logger.info(TAG, "销毁引擎.")
            } else {
                Logger.warn(TAG, "引擎已经销毁，请勿重复销毁")
            }
        }
    }

    /**
     * 是否正在录制.
     */
    override fun isRecording(): Boolean {
        // Not guarded by the engine flag or exeZegoOption.
        return zegoFacade.isRecording()
    }

    /**
     * 设置录音进度观察.
     */
    override fun setRecordProgressObserver(observer: ((Long) -> Unit)?) {
        progressObserver.set(observer)
    }

    /**
     * 设置录音事件观察.
     */
    override fun setRecorderEventObserver(observer: ((RecorderEvent) -> Unit)?) {
        eventObserver.set(observer)
    }

    /**
     * 开始录制.
     */
    override fun startRecorde(saveFile: String) {
        ZegoFacade.exeZegoOption {
            assertEngineState {
                Logger.info(
                    TAG, "开始录制: $saveFile"
                )
                // Reset so a recording that gets no progress update reports 0 rather than the
                // previous recording's duration.
                lastRecordDuration.set(0L)
                // Recording is audio-only; the file path is passed through unchanged.
                zegoFacade.startRecord(saveFile, ZegoDataRecordType.ONLY_AUDIO)
            }
        }
    }

    /**
     * 停止录制.
     */
    override fun stopRecorde() {
        ZegoFacade.exeZegoOption {
            assertEngineState {
                Logger.info(
                    TAG, "停止录制."
                )
                // Completion arrives asynchronously through the handler as SUCCESS or an error.
                zegoFacade.stopRecord()
            }
        }
    }

    companion object {

        private const val TAG = "ZegoRecorder"

        /** Records into [saveFile] (startRecorde), as the merged task calls it. */
        @JvmStatic
        fun handleMessage(recorder: ZegoRecorder, saveFile: String) = recorder.startRecorde(saveFile)

    }
}
