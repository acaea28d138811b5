/*
 * Bundles the audio and video settings for the Zego Express engine, along with an optional CDN
 * setup and a map of extra string options.
 */
package com.lorveria.sage.xolproxy.zego

import im.zego.zegoexpress.constants.ZegoAudioCodecID

/**
 * Every field has a default, so ZegoConfig() yields an audio bitrate of 64, a video bitrate of
 * 800, 576x1024 encoding and 720x1280 capture at 15 fps; cdnConfig defaults to null.
 */
data class ZegoConfig(
  val audioBitrate: Int=64,
  val audioCodecID: ZegoAudioCodecID=ZegoAudioCodecID.LOW3,
  val jitterBufferInterval: Pair<Int, Int> =-1 to -1,
  val videoBitrate: Int =800,
  val videoWidth: Int=576,
  val videoHeight: Int=1024,
  val captureVideoWidth: Int=720,
  val captureVideoHeight: Int=1280,
  val videoFps: Int=15,
  val videoEncodeH265: Boolean=true,
  val hardwareDecode: Boolean=true,
  val hardwareEncode: Boolean=true,
  val enableAgc: Boolean=true,
  val enableDebug: Boolean=false,
  val cdnConfig: CdnConfig? = null,
  val advancedConfig: Map<String, String> = mapOf(
  "publish_quality_interval" to "6000",
  "play_quality_interval" to "6000",
  "enable_debug_error_always" to "true",
  "enforce_audio_loopback_in_sync" to "true",
  "clear_last_frame_when_mute" to "true",
  "max_channels" to "30",
  "notify_remote_device_init_status" to "true"

  )
) {
}
