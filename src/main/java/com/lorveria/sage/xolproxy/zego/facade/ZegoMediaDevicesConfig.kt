/*
 * Audio device settings for the Zego facade, with a shared default.
 */
package com.lorveria.sage.xolproxy.zego.facade

/**
 * 语音配置.
 */
data class ZegoMediaDevicesConfig(
    val muteMicrophone: Boolean,
    val useHeadphoneMonitor: Boolean,
    val useEarpiece: Boolean,
    val captureVolume: Int,
    val pullVolume: Int,
    val muteSpeaker: Boolean
) {
    companion object {
        /**
         * Default used by ZegoRecorder: microphone and speaker unmuted, no headphone monitor, no
         * earpiece, capture and pull volume both 50.
         */
        val defaultAudioMediaDevicesConfig =
            ZegoMediaDevicesConfig(
                muteMicrophone = false,
                useHeadphoneMonitor = false,
                useEarpiece = false,
                captureVolume = 50,
                pullVolume = 50,
                muteSpeaker = false
            )
    }
}
