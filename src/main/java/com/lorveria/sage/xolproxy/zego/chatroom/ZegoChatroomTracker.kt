/*
 * Turns chatroom lifecycle and media events into named analytics traces sent through XoLTracker,
 * as extension functions on ZegoChatroomProxyImpl. Most functions build their payload with
 * baseTraceData, which puts the room, own stream and user ids from the current ChatRoom first and
 * then appends event-specific string fields; startLinkTrack alone builds its map directly. Timing
 * values come from cost properties and getters on the proxy, and device state comes from
 * zegoFacade, the Zego engine and Android system services. The only mutable shared state is the
 * play-quality timestamp, which rate-limits one event kind for the whole process.
 */
package com.lorveria.sage.xolproxy.zego.chatroom

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Proxy
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT
import android.telephony.TelephonyManager.NETWORK_TYPE_CDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_EDGE
import android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B
import android.telephony.TelephonyManager.NETWORK_TYPE_GPRS
import android.telephony.TelephonyManager.NETWORK_TYPE_GSM
import android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP
import android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA
import android.telephony.TelephonyManager.NETWORK_TYPE_IDEN
import android.telephony.TelephonyManager.NETWORK_TYPE_IWLAN
import android.telephony.TelephonyManager.NETWORK_TYPE_LTE
import android.telephony.TelephonyManager.NETWORK_TYPE_NR
import android.telephony.TelephonyManager.NETWORK_TYPE_TD_SCDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_UMTS
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.lorveria.sage.xolmedia.tracker.XoLTracker
import com.lorveria.sage.xolmedia.utils.NetworkType
import com.lorveria.sage.xolproxy.zego.facade.ZegoFacadeEvent
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoRoomState
import im.zego.zegoexpress.constants.ZegoVideoCodecID

/**
 * Uptime in milliseconds of the last traced play-quality event. It is top-level, so one value is
 * shared by every proxy instance and every played stream in the process. Because it starts at 0,
 * an event arriving within the first 5000 ms of device uptime is dropped.
 */
private var lastSendPlayQualityTime = 0L

/**
 * Minimum gap in milliseconds between play-quality traces. The check uses <=, so an event exactly
 * 5000 ms after the last trace is still too soon.
 */
private const val minSendPlayQualityDuration = 5000L

/**
 * Builds the common payload: room_id, stream_id (the own stream from me) and user_id when the room
 * is a ChatRoom, otherwise all three null, followed by the caller's pairs. Because mapOf keeps the
 * last value for a repeated key, a caller pair that reuses a base key replaces the base value.
 */
private fun ZegoChatroomProxyImpl.baseTraceData(vararg otherParams: Pair<String, String?>): Map<String, String?> {
    val chatRoom = room as? ChatRoom
    return mapOf(
        "room_id" to chatRoom?.roomId,
        "stream_id" to chatRoom?.me?.streamId,
        "user_id" to chatRoom?.userId,
        *otherParams
    )
}

/**
 * Reports a CDN push result with the numeric code sent as text. target_stream_id is the stream
 * named in the event, which may differ from the own stream_id in the base data.
 */
internal fun ZegoChatroomProxyImpl.cdnPushResultTrack(e: ZegoFacadeEvent.PushCdnResult) =
    XoLTracker.trace("xol_multi_publish_cdn_result", baseTraceData(
        "cdn_url" to e.cdnUrl,
        "code" to e.code.toString(),
        "target_stream_id" to e.streamId
    ))

/**
 * Encodes the microphone switch as "1" when enabled and "0" when disabled.
 */
internal fun ZegoChatroomProxyImpl.enableMicTrack(enableMic: Boolean) =
    XoLTracker.trace("xol_multi_mute_microphone", baseTraceData(
        "status" to if (enableMic) "1" else "0"
    ))

/**
 * A null state is sent as the text "null", since toString on a nullable value gives that. status
 * carries the numeric error code and login_room_cost the proxy's measured login time.
 */
internal fun ZegoChatroomProxyImpl.enterRoomTrack(state: ZegoRoomState?, errorCode: Int) =
    XoLTracker.trace("xol_multi_enter_room", baseTraceData(
        "type" to state.toString(),
        "status" to errorCode.toString(),
        "login_room_cost" to loginRoomCost.toString()
    ))

/**
 * A missing exception type, device type or device id is sent as an empty string rather than null.
 */
internal fun ZegoChatroomProxyImpl.localDeviceException(e: ZegoFacadeEvent.LocalDeviceExceptionOccurred) =
    XoLTracker.trace("xol_multi_local_device_exception", baseTraceData(
        "exception_type" to (e.exceptionType?.name ?: ""),
        "device_type" to (e.deviceType?.name ?: ""),
        "device_id" to (e.deviceID ?: "")
    ))

/**
 * Classifies the current connection and traces it as network_type, which is the type field of the
 * chosen NetworkType.
 */
internal fun ZegoChatroomProxyImpl.networkTrack() {
    val context = configProvider.application
    val connectMgr = context.getSystemService(
        Context.CONNECTIVITY_SERVICE
    ) as ConnectivityManager

    XoLTracker.trace(
        "xol_multi_device_network",
        baseTraceData(
            "network_type" to with(connectMgr) {
                // Without ACCESS_NETWORK_STATE the connection is not inspected and NoPermission is
                // reported.
                val hasPermission = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                    context, Manifest.permission.ACCESS_NETWORK_STATE
                )
                (if (hasPermission) {
                    // activeNetworkInfo can be null or not connected, and both cases give
                    // NoInternet.
                    val actInfo = activeNetworkInfo
                    if (actInfo != null && actInfo.isConnected) {
                        val typeName = actInfo.typeName
                        // The legacy type name is matched by substring. One containing WIFI gives
                        // WIFI, one containing MOBILE is refined below, and any other type name is
                        // reported as NoInternet.
                        when {
                            typeName.contains("WIFI") -> NetworkType.WIFI
                            typeName.contains("MOBILE") -> {
                                // A non-empty default proxy host skips the cellular subtype and
                                // reports plain Mobile.
                                if (TextUtils.isEmpty(Proxy.getDefaultHost())) {
                                    val phoneMgr =
                                        context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                                    // Reading the subtype needs READ_PHONE_STATE and a
                                    // TelephonyManager; lacking either one also gives plain
                                    // Mobile.
                                    if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(
                                            context,
                                            Manifest.permission.READ_PHONE_STATE
                                        ) || phoneMgr == null
                                    ) {
                                        NetworkType.Mobile
                                    } else {
                                        // Maps the cellular subtype to a generation. For example,
                                        // an LTE connection with no proxy and both permissions
                                        // reports FourthGen. The literal 19 is grouped with LTE
                                        // and IWLAN, and any subtype not listed falls to
                                        // NoInternet.
                                        when (phoneMgr.networkType) {
                                            // 2G
                                            NETWORK_TYPE_GPRS,
                                            NETWORK_TYPE_EDGE,
                                            NETWORK_TYPE_CDMA,
                                            NETWORK_TYPE_1xRTT,
                                            NETWORK_TYPE_IDEN,
                                            NETWORK_TYPE_GSM -> { NetworkType.SecondGen }

                                            // 3G
                                            NETWORK_TYPE_UMTS,
                                            NETWORK_TYPE_EVDO_0,
                                            NETWORK_TYPE_EVDO_A,
                                            NETWORK_TYPE_HSDPA,
                                            NETWORK_TYPE_HSUPA,
                                            NETWORK_TYPE_HSPA,
                                            NETWORK_TYPE_EVDO_B,
                                            NETWORK_TYPE_EHRPD,
                                            NETWORK_TYPE_HSPAP,
                                            NETWORK_TYPE_TD_SCDMA -> { NetworkType.ThirdGen }

                                            // 4G
                                            NETWORK_TYPE_LTE,
                                            NETWORK_TYPE_IWLAN,
                                            19 -> { NetworkType.FourthGen }

                                            // 5G
                                            NETWORK_TYPE_NR -> { NetworkType.FifthGen }

                                            else -> { NetworkType.NoInternet }
                                        }
                                    }

                                } else {
                                    NetworkType.Mobile
                                }
                            }
                            else -> { NetworkType.NoInternet }
                        }
                    } else {
                        NetworkType.NoInternet
                    }
                } else {
                    NetworkType.NoPermission
                }).type
            }
        ))
}

/**
 * Traces another user joining, adding only the target user id to the base data.
 */
internal fun ZegoChatroomProxyImpl.otherUserEnterRoomTrack(userId: String) =
    XoLTracker.trace("xol_multi_user_enter_room", baseTraceData(
        "target_user_id" to userId
    ))

/**
 * Counterpart of otherUserEnterRoomTrack for a user leaving, with the same payload shape.
 */
internal fun ZegoChatroomProxyImpl.otherUserLeaveRoomTrack(userId: String) =
    XoLTracker.trace("xol_multi_user_leave_room", baseTraceData(
        "target_user_id" to userId
    ))

/**
 * Snapshots four manifest permissions at call time and sends each as "1" when granted and "0"
 * otherwise.
 */
internal fun ZegoChatroomProxyImpl.permissionsTrack() {
    val app = configProvider.application

    val hasCameraPermission =
        ContextCompat.checkSelfPermission(app, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    val hasAudioPermission =
        ContextCompat.checkSelfPermission(app, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    val hasFilePermission =
        ContextCompat.checkSelfPermission(app, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    val hasNetworkPermission =
        ContextCompat.checkSelfPermission(app, Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED

    XoLTracker.trace(
        "xol_multi_device_permission",
        baseTraceData(
            "camera_permission" to if (hasCameraPermission) "1" else "0",
            "audio_permission" to if (hasAudioPermission) "1" else "0",
            "storage_permission" to if (hasFilePermission) "1" else "0",
            "network_permission" to if (hasNetworkPermission) "1" else "0"
        ))
}

/**
 * Traces receive-side quality, throttled by the shared timestamp. With the last trace at 10000 ms,
 * an event at 15000 ms is dropped (a gap of 5000), while one at 15001 ms is sent and becomes the
 * new reference.
 */
internal fun ZegoChatroomProxyImpl.playStreamQualityTrack(e: ZegoFacadeEvent.PlayerQualityUpdate) {
    val now = SystemClock.uptimeMillis()
    // Report play quality at most once per minSendPlayQualityDuration
    if (now - lastSendPlayQualityTime <= minSendPlayQualityDuration) {
        // Dropped events are not queued; the first event after the gap is the one reported.
        return
    }
    // A null quality or field defaults to "0", to "false" for hardware decode, and to empty for
    // MOS and the peer-to-peer values, while video_codec stays null. microphone_enable is the
    // negation of the facade's mute flag.
    XoLTracker.trace("xol_multi_play_stream_quality", baseTraceData(
        "rtt" to (e.quality?.rtt?.toString() ?: "0"),
        "plr" to (e.quality?.packetLostRate?.toString() ?: "0"),
        "level" to (e.quality?.level?.value()?.toString() ?: "0"),
        "vkbps" to (e.quality?.videoKBPS?.toString() ?: "0"),
        "vfps" to (e.quality?.videoRecvFPS?.toString() ?: "0"),
        "vbr" to (e.quality?.videoBreakRate?.toString() ?: "0"),
        "akbps" to (e.quality?.audioKBPS?.toString() ?: "0"),
        "afps" to (e.quality?.audioRecvFPS?.toString() ?: "0"),
        "abr" to (e.quality?.audioBreakRate?.toString() ?: "0"),
        "ihe" to (e.quality?.isHardwareDecode?.toString() ?: "false"),
        "mos" to (e.quality?.mos?.toString() ?: ""),
        "p2p_delay" to (e.quality?.peerToPeerDelay?.toString() ?: ""),
        "p2p_plr" to (e.quality?.peerToPeerPacketLostRate?.toString() ?: ""),
        "microphone_enable" to zegoFacade.isMuteMicrophone().not().toString(),
        "capture_volume" to zegoFacade.getCaptureVolume().toString(),
        "pull_volume" to zegoFacade.getPullVolume().toString(),
        "target_stream_id" to e.streamId,
        "target_user_id" to (room?.run {
            // A null stream id is looked up as the empty string. When no active remote user
            // matches, or the room is null, target_user_id is empty.
            getActiveRemoteUserByStreamId((e.streamId ?: ""))?.userId
        } ?: ""),
        "video_codec" to e.quality?.videoCodecID?.toString()
    ))
    // Set only after the trace call, so skipped events never move the window.
    lastSendPlayQualityTime = now
}

/**
 * Player stream events are sent by event name, which is null when the event id is missing.
 */
internal fun ZegoChatroomProxyImpl.pullStreamStateTrack(e: ZegoFacadeEvent.PlayerStreamEvent) =
    XoLTracker.trace("xol_multi_play_stream_state", baseTraceData(
        "state" to e.eventId?.name,
        "target_stream_id" to e.streamId,
        "extra_info" to e.extraInfo
    ))

/**
 * Traces a player state change with the time the proxy measured for pulling this stream. Unlike in
 * the quality trace, target_user_id stays null when no remote user matches.
 */
internal fun ZegoChatroomProxyImpl.pullStreamTrack(e: ZegoFacadeEvent.PlayerStateUpdate) =
    XoLTracker.trace("xol_multi_start_play_stream", baseTraceData(
        "type" to e.state?.name.toString(),
        "status" to e.errorCode.toString(),
        "target_stream_id" to e.streamId,
        "target_user_id" to (room?.run {
            getActiveRemoteUserByStreamId((e.streamId ?: ""))?.userId
        }),
        "play_stream_cost" to getPullStreamCost(e.streamId ?: "").toString()
    ))

/**
 * Traces send-side quality on every event, without the play-quality throttle. It uses the send
 * frame rates and the hardware-encode flag in place of the receive ones.
 */
internal fun ZegoChatroomProxyImpl.pushStreamQualityTrack(e: ZegoFacadeEvent.PublisherQualityUpdate) {
    XoLTracker.trace("xol_multi_publish_stream_quality", baseTraceData(
        "rtt" to (e.quality?.rtt?.toString() ?: "0"),
        "plr" to (e.quality?.packetLostRate?.toString() ?: "0"),
        "level" to (e.quality?.level?.value()?.toString() ?: "0"),
        "vkbps" to (e.quality?.videoKBPS?.toString() ?: "0"),
        "vfps" to (e.quality?.videoSendFPS?.toString() ?: "0"),
        "akbps" to (e.quality?.audioKBPS?.toString() ?: "0"),
        "afps" to (e.quality?.audioSendFPS?.toString() ?: "0"),
        "ihe" to (e.quality?.isHardwareEncode?.toString() ?: "false"),
        "microphone_enable" to zegoFacade.isMuteMicrophone().not().toString(),
        "capture_volume" to zegoFacade.getCaptureVolume().toString(),
        "pull_volume" to zegoFacade.getPullVolume().toString(),
        "video_codec" to e.quality?.videoCodecID?.toString()
    ))
}

/**
 * Publisher-side counterpart of pullStreamStateTrack, with the same fields.
 */
internal fun ZegoChatroomProxyImpl.pushStreamStateTrack(e: ZegoFacadeEvent.PublisherStreamEvent) =
    XoLTracker.trace("xol_multi_publish_stream_state", baseTraceData(
        "state" to e.eventId?.name,
        "target_stream_id" to e.streamId,
        "extra_info" to e.extraInfo
    ))

/**
 * A null publisher state is sent as "null". publish_stream_cost is the proxy's single push timing,
 * not one kept per stream.
 */
internal fun ZegoChatroomProxyImpl.pushStreamTrack(e: ZegoFacadeEvent.PublisherStateUpdate) =
    XoLTracker.trace(
        "xol_multi_start_publish_stream", baseTraceData(
            "type" to e.state?.name.toString(),
            "status" to e.errorCode.toString(),
            "publish_stream_id" to e.streamId,
            "publish_stream_cost" to pushStreamCost.toString()
        )
    )

/**
 * Reports the chain of delays for a remote stream's first audio frame: login, login to pull start,
 * pull, and first frame. Each value is looked up by stream id, with a null id treated as empty.
 */
internal fun ZegoChatroomProxyImpl.receiveFirstAudioFrameTrack(e: ZegoFacadeEvent.PlayerRecvAudioFirstFrame) =
    XoLTracker.trace("xol_multi_receive_first_audio_frame", baseTraceData(
        "target_stream_id" to e.streamId,
        "login_room_cost" to loginRoomCost.toString(),
        "login_to_play_cost" to getLoginToPullStartCost(e.streamId ?: "").toString(),
        "play_stream_cost" to getPullStreamCost(e.streamId ?: "").toString(),
        "first_audio_frame_show_cost" to getPullFirstAudioFrameCost(e.streamId ?: "").toString()
    ))

/**
 * Send-side chain of delays up to the first audio frame, read from the proxy's push timing
 * properties.
 */
internal fun ZegoChatroomProxyImpl.sendFirstAudioFrameTrack() =
    XoLTracker.trace("xol_multi_send_first_audio_frame", baseTraceData(
        "login_room_cost" to loginRoomCost.toString(),
        "login_to_publish_cost" to loginToPushStartCost.toString(),
        "publish_stream_cost" to pushStreamCost.toString(),
        "first_audio_frame_send_cost" to pushFirstAudioFrameCost.toString()
    ))

/**
 * Carries the same login and publish timings as the audio variant, for the first sent video frame.
 */
internal fun ZegoChatroomProxyImpl.sendFirstVideoFrameTrack() =
    XoLTracker.trace("xol_multi_send_first_video_frame", baseTraceData(
        "login_room_cost" to loginRoomCost.toString(),
        "login_to_publish_cost" to loginToPushStartCost.toString(),
        "publish_stream_cost" to pushStreamCost.toString(),
        "first_video_frame_send_cost" to 0.toString()
    ))

/**
 * Traces the start of a link session with the media configuration and the engine's codec support.
 * It builds its own map, so stream_id and user_id are absent and status is always "0".
 */
internal fun ZegoChatroomProxyImpl.startLinkTrack() {
    val chatRoom = room as? ChatRoom
    // When getEngine returns null, both H.265 support flags are sent as empty strings.
    val engine = ZegoExpressEngine.getEngine()
    val mediaConfig = configProvider.mediaConfig

    XoLTracker.trace(
        "xol_multi_link_mic_start",
        mapOf(
            "room_id" to chatRoom?.roomId,
            "status" to "0",
            "sdk_version" to "INKE=1.0.1, ZEGO=3.14.0.39829",
            "is_room_owner" to chatRoom?.isRoomOwner.toString(),
            "h265_encode_support" to (engine?.isVideoEncoderSupported(ZegoVideoCodecID.H265)?.toString() ?: ""),
            "h265_decode_support" to (engine?.isVideoDecoderSupported(ZegoVideoCodecID.H265)?.toString() ?: ""),
            "width" to mediaConfig.videoWidth.toString(),
            "height" to mediaConfig.videoHeight.toString(),
            "c_width" to mediaConfig.captureVideoWidth.toString(),
            "c_height" to mediaConfig.captureVideoHeight.toString(),
            "video_bitrate" to mediaConfig.videoBitrate.toString(),
            "fps" to mediaConfig.videoFps.toString(),
            "audio_bitrate" to mediaConfig.audioBitrate.toString(),
            "audio_codec_id" to mediaConfig.audioCodecID.toString()
        )
    )
}

/**
 * link_duration is the proxy's elapsed time since start, sent as text.
 */
internal fun ZegoChatroomProxyImpl.stopLinkTrack() =
    XoLTracker.trace(
        "xol_multi_link_mic_end",
        baseTraceData(
            "link_duration" to timeDurationFromStart.toString()
        )
    )

/**
 * targetStreamId may be null and is passed through unchanged.
 */
internal fun ZegoChatroomProxyImpl.stopPlayStreamTrack(targetStreamId: String?) {
    XoLTracker.trace(
        "xol_multi_stop_play_stream",
        baseTraceData(
            "target_stream_id" to targetStreamId
        )
    )
}

/**
 * Carries only the base room, stream and user ids.
 */
internal fun ZegoChatroomProxyImpl.stopPushStreamTrack() =
    XoLTracker.trace("xol_multi_stop_publish_stream", baseTraceData())
