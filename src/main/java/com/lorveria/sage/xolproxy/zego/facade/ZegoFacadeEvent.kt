/*
 * Defines a closed set of event values that carry Zego Express SDK room, stream, publisher,
 * player, sound level and device data as plain Kotlin objects. Because the class is sealed, every
 * subtype is declared here. A `when` expression over ZegoFacadeEvent must cover each case, so
 * adding a subtype forces those sites to change. Many fields are nullable SDK types, so consumers
 * must handle null for ids, states, lists and JSON payloads.
 */
package com.lorveria.sage.xolproxy.zego.facade

import im.zego.zegoexpress.constants.ZegoDeviceExceptionType
import im.zego.zegoexpress.constants.ZegoDeviceType
import im.zego.zegoexpress.constants.ZegoPlayerState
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

import java.util.ArrayList

/**
 * The subtypes are data classes or data objects, so two events built from equal fields are equal
 * and hash alike.
 */
sealed class ZegoFacadeEvent {
    /**
     * A data object is a single payload-free instance whose toString prints its name.
     */
    data object StartLink: ZegoFacadeEvent()
    data class StartFail(val message: String): ZegoFacadeEvent()
    /**
     * cause defaults to null, so Stop() and Stop(null) are the same value.
     */
    data class Stop(val cause: String? = null): ZegoFacadeEvent()
    data object PublisherSendAudioFirstFrame: ZegoFacadeEvent()
    /**
     * This has the same fields as PlayerStreamEvent but is a distinct type, so the two never
     * compare equal.
     */
    data class PublisherStreamEvent(
        val eventId: ZegoStreamEvent?,
        val streamId: String?,
        val extraInfo: String?
    ): ZegoFacadeEvent()
    data class PlayerRecvAudioFirstFrame(
        val streamId: String?
    ): ZegoFacadeEvent()
    data class PublisherQualityUpdate(
        val streamId: String?,
        val quality: ZegoPublishStreamQuality?
    ): ZegoFacadeEvent()
    data class RemoteMicState(
        val streamId: String?,
        val state: ZegoRemoteDeviceState?
    ): ZegoFacadeEvent()
    data class RemoteSpeakerState(
        val streamId: String?,
        val state: ZegoRemoteDeviceState?
    ): ZegoFacadeEvent()
    data class MySoundLevelInfo(
        val mySoundLevelInfo: ZegoSoundLevelInfo?
    ): ZegoFacadeEvent()
    /**
     * A null map and an empty map are different values, so consumers should check for both.
     */
    data class RemoteSoundLevelInfo(
        val remoteSoundLevelInfo: Map<String, ZegoSoundLevelInfo>?
    ): ZegoFacadeEvent()
    data class PlayerQualityUpdate(
        val streamId: String?,
        val quality: ZegoPlayStreamQuality?
    ): ZegoFacadeEvent()
    data class MuteMicrophone(val mute: Boolean): ZegoFacadeEvent()
    data class MuteSpeaker(val mute: Boolean): ZegoFacadeEvent()
    data class EnableHeadphoneMonitor(val enableHeadPhoneMonitor: Boolean): ZegoFacadeEvent()
    data class UseEarpiece(val userEarpiece: Boolean): ZegoFacadeEvent()
    /**
     * errorCode is a non-null Int, so every update carries a code even when roomId or state is
     * null.
     */
    data class RoomStateUpdate(
        val roomId: String?,
        val state: ZegoRoomState?,
        val errorCode: Int,
        val extendedData: org.json.JSONObject?
    ): ZegoFacadeEvent()
    /**
     * ArrayList is mutable, and equality compares list contents, so changing the list after
     * building the event changes its equals and hashCode.
     */
    data class RoomUserUpdate(
        val roomId: String?,
        val updateType: ZegoUpdateType?,
        val userList: ArrayList<ZegoUser>?
    ): ZegoFacadeEvent()
    data class RoomStreamUpdate(
        val roomId: String?,
        val updateType: ZegoUpdateType?,
        val streamList: ArrayList<ZegoStream>?,
        val extendedData: org.json.JSONObject?
    ): ZegoFacadeEvent()
    /**
     * All three fields are non-null, so a producer must supply a stream id and URL.
     */
    data class PushCdnResult(
        val streamId: String,
        val cdnUrl: String,
        val code: Int
    ) : ZegoFacadeEvent()
    data class PublisherStateUpdate(
        val streamId: String?,
        val state: ZegoPublisherState?,
        val errorCode: Int,
        val extendedData: org.json.JSONObject?
    ): ZegoFacadeEvent()
    data class PlayerStateUpdate(
        val streamId: String?,
        val state: ZegoPlayerState?,
        val errorCode: Int,
        val extendedData: org.json.JSONObject?
    ): ZegoFacadeEvent()
    data class PlayerStreamEvent(
        val eventId: ZegoStreamEvent?,
        val streamId: String?,
        val extraInfo: String?
    ): ZegoFacadeEvent()
    data class LocalDeviceExceptionOccurred(
        val exceptionType: ZegoDeviceExceptionType?,
        val deviceType: ZegoDeviceType?,
        val deviceID: String?
    ): ZegoFacadeEvent()
}
