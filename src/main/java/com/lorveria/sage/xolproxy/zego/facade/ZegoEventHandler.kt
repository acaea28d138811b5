/*
 * Turns the engine's callbacks into the facade's own event stream. Each overridden callback first
 * calls the superclass version. Except for the audio route change, it then wraps its arguments in
 * a ZegoFacadeEvent and passes it to facade.dispatchEvent. Dispatch happens inside the callback,
 * so every observer runs on the callback's thread and finishes before the callback returns. The
 * handler keeps no state besides the facade reference. ZegoFacade.start registers it with the
 * engine and ZegoFacade.stop detaches it.
 */
package com.lorveria.sage.xolproxy.zego.facade

import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoAudioRoute
import im.zego.zegoexpress.constants.ZegoDeviceExceptionType
import im.zego.zegoexpress.constants.ZegoDeviceType
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState
import im.zego.zegoexpress.constants.ZegoRoomState
import im.zego.zegoexpress.constants.ZegoStreamEvent
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality
import im.zego.zegoexpress.entity.ZegoSoundLevelInfo
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser

import org.json.JSONObject

/**
 * Each facade lazily creates one of these. Its events go only to that facade's observers, even
 * though the engine it listens to is shared through the companion object.
 */
internal class ZegoEventHandler(private val facade: ZegoFacade) : IZegoEventHandler() {
    /**
     * Route changes are never dispatched to observers; they only update the shared audioRouteType.
     * A null route leaves the previous value in place. Because audioRouteType lives in the
     * companion, every facade sees the latest route until stop resets it to SPEAKER.
     */
    override fun onAudioRouteChange(audioRoute: ZegoAudioRoute?) {
        super.onAudioRouteChange(audioRoute)
        audioRoute?.let { ZegoFacade.audioRouteType.set(it) }
    }

    override fun onCapturedSoundLevelInfoUpdate(soundLevelInfo: ZegoSoundLevelInfo?) {
        super.onCapturedSoundLevelInfoUpdate(soundLevelInfo)
        // The captured sound level info is passed on as received, including null.
        facade.dispatchEvent(ZegoFacadeEvent.MySoundLevelInfo(soundLevelInfo))
    }

    override fun onLocalDeviceExceptionOccurred(
        exceptionType: ZegoDeviceExceptionType?,
        deviceType: ZegoDeviceType?,
        deviceID: String?
    ) {
        super.onLocalDeviceExceptionOccurred(exceptionType, deviceType, deviceID)
        facade.dispatchEvent(
            ZegoFacadeEvent.LocalDeviceExceptionOccurred(
                exceptionType, deviceType, deviceID
            )
        )
    }

    override fun onPlayerQualityUpdate(streamID: String?, streamQuality: ZegoPlayStreamQuality?) {
        super.onPlayerQualityUpdate(streamID, streamQuality)
        // Each quality report becomes one event and runs every observer's onZegoEvent in turn, so
        // slow observers delay the callback.
        facade.dispatchEvent(ZegoFacadeEvent.PlayerQualityUpdate(streamID, streamQuality))
    }

    override fun onPlayerRecvAudioFirstFrame(streamID: String?) {
        super.onPlayerRecvAudioFirstFrame(streamID)
        facade.dispatchEvent(ZegoFacadeEvent.PlayerRecvAudioFirstFrame(streamID))
    }

    override fun onPlayerStateUpdate(
        streamID: String?,
        state: ZegoPlayerState?,
        errorCode: Int,
        extendedData: JSONObject?
    ) {
        super.onPlayerStateUpdate(streamID, state, errorCode, extendedData)
        facade.dispatchEvent(
            ZegoFacadeEvent.PlayerStateUpdate(
                streamID,
                state,
                errorCode,
                extendedData
            )
        )
    }

    override fun onPlayerStreamEvent(
        eventID: ZegoStreamEvent?,
        streamID: String?,
        extraInfo: String?
    ) {
        super.onPlayerStreamEvent(eventID, streamID, extraInfo)
        facade.dispatchEvent(ZegoFacadeEvent.PlayerStreamEvent(eventID, streamID, extraInfo))
    }

    override fun onPublisherQualityUpdate(
        streamID: String?,
        streamQuality: ZegoPublishStreamQuality?
    ) {
        super.onPublisherQualityUpdate(streamID, streamQuality)
        facade.dispatchEvent(ZegoFacadeEvent.PublisherQualityUpdate(streamID, streamQuality))
    }

    override fun onPublisherSendAudioFirstFrame(channel: ZegoPublishChannel?) {
        super.onPublisherSendAudioFirstFrame(channel)
        // The publish channel argument is dropped. The event carries no fields, so observers
        // cannot tell which channel sent its first audio frame.
        facade.dispatchEvent(ZegoFacadeEvent.PublisherSendAudioFirstFrame)
    }

    override fun onPublisherStateUpdate(
        streamID: String?,
        state: ZegoPublisherState?,
        errorCode: Int,
        extendedData: JSONObject?
    ) {
        super.onPublisherStateUpdate(streamID, state, errorCode, extendedData)
        facade.dispatchEvent(
            ZegoFacadeEvent.PublisherStateUpdate(
                streamID,
                state,
                errorCode,
                extendedData
            )
        )
    }

    override fun onPublisherStreamEvent(
        eventID: ZegoStreamEvent?,
        streamID: String?,
        extraInfo: String?
    ) {
        super.onPublisherStreamEvent(eventID, streamID, extraInfo)
        facade.dispatchEvent(ZegoFacadeEvent.PublisherStreamEvent(eventID, streamID, extraInfo))
    }

    override fun onRemoteMicStateUpdate(streamID: String?, state: ZegoRemoteDeviceState?) {
        super.onRemoteMicStateUpdate(streamID, state)
        facade.dispatchEvent(ZegoFacadeEvent.RemoteMicState(streamID, state))
    }

    override fun onRemoteSoundLevelInfoUpdate(soundLevelInfo: HashMap<String, ZegoSoundLevelInfo>?) {
        super.onRemoteSoundLevelInfoUpdate(soundLevelInfo)
        // Entries with a null key or a null value are filtered out, and the rest are copied into a
        // Kotlin Map. For example, {"a"->info, null->info2} becomes {"a"->info}. A null map from
        // the engine stays null rather than becoming empty, so observers must handle both null and
        // empty.
        facade.dispatchEvent(
            ZegoFacadeEvent.RemoteSoundLevelInfo(
                soundLevelInfo?.mapNotNull { (k, v) ->
                    if (k != null && v != null) k to v else null
                }?.toMap()
            )
        )
    }

    override fun onRemoteSpeakerStateUpdate(streamID: String?, state: ZegoRemoteDeviceState?) {
        super.onRemoteSpeakerStateUpdate(streamID, state)
        facade.dispatchEvent(ZegoFacadeEvent.RemoteSpeakerState(streamID, state))
    }

    override fun onRoomStateUpdate(
        roomID: String?,
        state: ZegoRoomState?,
        errorCode: Int,
        extendedData: JSONObject?
    ) {
        super.onRoomStateUpdate(roomID, state, errorCode, extendedData)
        // The room state, error code and extended data are forwarded unchanged; this handler does
        // not interpret error codes.
        facade.dispatchEvent(ZegoFacadeEvent.RoomStateUpdate(roomID, state, errorCode, extendedData))
    }

    override fun onRoomStreamUpdate(
        roomID: String?,
        updateType: ZegoUpdateType?,
        streamList: ArrayList<ZegoStream>?,
        extendedData: JSONObject?
    ) {
        super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData)
        facade.dispatchEvent(
            ZegoFacadeEvent.RoomStreamUpdate(
                roomID,
                updateType,
                streamList,
                extendedData
            )
        )
    }

    override fun onRoomUserUpdate(
        roomID: String?,
        updateType: ZegoUpdateType?,
        userList: ArrayList<ZegoUser>?
    ) {
        super.onRoomUserUpdate(roomID, updateType, userList)
        // The user list is forwarded as the engine's ArrayList, which may be null.
        facade.dispatchEvent(ZegoFacadeEvent.RoomUserUpdate(roomID, updateType, userList))
    }

}
