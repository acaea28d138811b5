/*
 * Tracks one user's session in a Zego multi-user voice room: which remote audio streams it pulls
 * and whether it pushes its own. The base room's add and remove callbacks keep pullingStreams in
 * step. Pushing or cancelling flips hasPushStream and, in CDN pull mode, re-pulls every tracked
 * stream over RTC or CDN. A push needs a successful room login first, and logout cancels the push
 * and forgets all pulled streams.
 */
package com.lorveria.sage.xolproxy.zego.chatroom

import xolproxy.ChatRoomUser
import xolproxy.MediaUser
import xolproxy.PullableMediaUser
import xolproxy.PushableChatRoomUser
import com.lorveria.sage.xolmedia.log.Logger
import com.lorveria.sage.xolmedia.proxy.RequestPullType
import com.lorveria.sage.xolmedia.proxy.RequestPushType
import com.lorveria.sage.xolproxy.zego.AbsRoom
import com.lorveria.sage.xolproxy.zego.ZegoConfigProviderImpl
import com.lorveria.sage.xolproxy.zego.facade.ZegoFacade
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class ChatRoom(
    val roomOwnerId: String,
    val me: ChatRoomUser,
    roomId: String,
    private val mediaUserProvider: (uid: String, streamId: String) -> MediaUser?,
    config: ZegoConfigProviderImpl,
    private val requestPullType: RequestPullType,
    private val requestPushType: RequestPushType,
    zegoFacade: ZegoFacade
) : AbsRoom(roomId, zegoFacade, config) {
    val isRoomOwner: Boolean = roomOwnerId == me.userId

    /**
     * Holds the push state; compareAndSet lets push and cancel each act only once per change of
     * state.
     */
    private val hasPushStream by lazy { AtomicBoolean(false) }

    /**
     * Used as a concurrent set of the stream ids being pulled, with values that carry nothing.
     */
    private val pullingStreams by lazy { ConcurrentHashMap<String, Unit>() }

    val isPushingStream: Boolean
        get() = hasPushStream.get()

    // 未推流且非RTC拉流时拉CDN流，否则拉RTC流
    private val zegoPullStreamType: ZegoFacade.Companion.PullStreamType
        get() = if (requestPullType != RequestPullType.RTC && !isPushingStream) ZegoFacade.Companion.PullStreamType.CDN
        else ZegoFacade.Companion.PullStreamType.RTC

    // 切换拉CDN流
    private fun pullCdn() {
        // Each tracked stream is stopped and then pulled again under the same id with the CDN
        // type.
        pullingStreams.entries.forEach { en ->
            val streamId = en.key
            zegoFacade.stopPullStream(streamId)
            zegoFacade.pullAudioStream(streamId, ZegoFacade.Companion.PullStreamType.CDN)
        }
    }

    // 切换拉RTC流
    private fun pullRtc() {
        pullingStreams.entries.forEach { en ->
            val streamId = en.key
            zegoFacade.stopPullStream(streamId)
            zegoFacade.pullAudioStream(streamId, ZegoFacade.Companion.PullStreamType.RTC)
        }
    }

    /**
     * The when expression is exhaustive over RequestPushType, so adding a value there requires a
     * branch here.
     */
    private val zegoPushStreamType: ZegoFacade.Companion.PushStreamType
        get() = when (requestPushType) {
            RequestPushType.RTC -> ZegoFacade.Companion.PushStreamType.RTC
            RequestPushType.RTCAndCDN -> ZegoFacade.Companion.PushStreamType.RTCAndCDN
        }

    override fun onRemoteStreamsAdded(streams: List<AbsRoom.Companion.RoomStream>) {
        streams.forEach { stream ->
            val mediaUser = mediaUserProvider.invoke(stream.roomUser.userId, stream.streamId)
            // Streams whose user the provider maps to null or to a non-pullable user are skipped
            // and never tracked.
            if (mediaUser is PullableMediaUser) {
                Logger.info(
                    TAG,
                    "多人连麦确认拉流音频: targetUid=${stream.roomUser.userId}, targetStreamId=${stream.streamId}"
                )
                // The stream is recorded so that a later push or cancel re-pulls it with the new
                // type; for example, in CDN mode while not pushing it is pulled over CDN, and once
                // pushStream succeeds it is re-pulled over RTC.
                pullingStreams[stream.streamId] = Unit
                zegoFacade.pullAudioStream(stream.streamId, zegoPullStreamType)
            }
        }
    }

    override fun onRemoteStreamsRemoved(streams: List<AbsRoom.Companion.RoomStream>) {
        streams.forEach {
            // Stop is issued even for streams that were never pulled, and removing an absent key
            // does nothing.
            zegoFacade.stopPullStream(it.streamId)
            pullingStreams.remove(it.streamId)
        }
    }

    override fun onLoginRoom() {}

    override fun onUserLoginRoom(users: List<AbsRoom.Companion.RoomUser>) {}

    override fun onUserLogoutRoom(users: List<AbsRoom.Companion.RoomUser>) {}

    override fun onLogoutRoom() {
        // In CDN mode, ending the push re-pulls the tracked streams over CDN before the set is
        // cleared.
        cancelPushStream()
        pullingStreams.clear()
    }

    fun cancelPushStream() {
        // Only the caller that turns the flag from true to false stops the push, and a repeated
        // cancel just logs a warning.
        if (hasPushStream.compareAndSet(true, false)) {
            Logger.info(TAG, "多人连麦，请求取消推流。")
            zegoFacade.stopPushStream()
            // 取消推流后切换回拉CDN流
            if (requestPullType == RequestPullType.CDN) {
                pullCdn()
            }
        } else {
            Logger.warn(TAG, "多人连麦取消推流失败, 已经取消。")
        }
    }

    fun pushStream() {
        pushStream(me.streamId)
    }

    override fun stop(cause: String?) {
        super.stop(cause)
        // Clears the push flag directly, without calling stopPushStream or switching pulls back to
        // CDN.
        hasPushStream.set(false)
    }

    fun pushStream(streamId: String) {
        // A blank id or a room not yet logged in is rejected before the flag is touched, so a
        // later retry can still push.
        if (streamId.isBlank()) {
            Logger.warn(TAG, "推流失败，流Id为空")
            return
        }
        if (!hasLoginRoom()) {
            Logger.warn(TAG, "推流失败，没有登录房间成功")
            return
        }
        // The flag is set whether or not me can push audio, and only a PushableChatRoomUser
        // actually starts a push stream.
        if (hasPushStream.compareAndSet(false, true)) {
            Logger.info(TAG, "多人连麦请求推流: $me")
            if (me is PushableChatRoomUser) {
                zegoFacade.pushAudioStream(streamId, zegoPushStreamType)
            }
            // 推流后切换拉RTC流
            if (requestPullType == RequestPullType.CDN) {
                pullRtc()
            }
        } else {
            Logger.warn(TAG, "多人连麦请求推流失败, 已经在推流。。")
        }
    }

}
