/*
 * Keeps the live state of one media room up to date from facade events, so subclasses only need to
 * react through the abstract hooks. start registers this object as a facade observer and then
 * starts the facade for roomId and userId. From then on, onZegoEvent updates the login flag, the
 * stream being published, the queue of streams being played, and the maps of remote streams and
 * users, calling the matching hook after each change. stop shuts the facade down, detaches the
 * observer and clears all of this state, so a later start begins from nothing.
 */
package com.lorveria.sage.xolproxy.zego

import com.lorveria.sage.xolproxy.zego.facade.ZegoFacade
import com.lorveria.sage.xolproxy.zego.facade.ZegoFacadeEvent
import com.lorveria.sage.xolproxy.zego.facade.ZegoFacadeEventObserver
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRoomState
import im.zego.zegoexpress.constants.ZegoUpdateType
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

abstract class AbsRoom(
    val roomId: String,
    val zegoFacade: ZegoFacade,
    config: ZegoConfigProviderImpl
) : ZegoFacadeEventObserver {

    companion object {
        data class RoomUser(val userId: String, val userName: String)

        data class RoomStream(val roomUser: RoomUser, val streamId: String)
    }

    /**
     * Read once from the config at construction and passed to the facade on every start.
     */
    val userId = config.userId
    /**
     * Each piece of room state sits in an atomic or concurrent holder, and stop resets all of them
     * together.
     */
    private val loginRoomFlag by lazy { AtomicBoolean(false) }
    private val pullingStreamIdQueue by lazy { LinkedBlockingDeque<String>() }
    private val pushingStreamIdRef by lazy { AtomicReference<String?>(null) }

    /**
     * Streams are keyed by streamId and filled only by RoomStreamUpdate events. Users are keyed by
     * userId and filled only by RoomUserUpdate events, so the two maps are maintained
     * independently.
     */
    val activeRemoteStreams by lazy { ConcurrentHashMap<String, RoomStream>() }
    val activeRemoteUsers by lazy { ConcurrentHashMap<String, RoomUser>() }

    /**
     * Scans a snapshot of the stream map. If a user has several streams, which one is returned
     * depends on ConcurrentHashMap iteration order, which is unspecified.
     */
    fun getActiveRemoteStreamByUserId(userId: String): RoomStream? {
        for (roomStream in getActiveRemoteStreamList()) {
            if (roomStream.roomUser.userId == userId) {
                return roomStream
            }
        }
        return null
    }

    /**
     * Copies the values into a new list, so callers can iterate the result while events keep
     * changing the map.
     */
    fun getActiveRemoteStreamList(): List<RoomStream> {
        val roomStreams = mutableListOf<RoomStream>()
        for (entry in activeRemoteStreams) {
            roomStreams.add(entry.value)
        }
        return roomStreams
    }

    /**
     * Resolves the user through the stream map, so it returns null once a DELETE has removed that
     * stream.
     */
    fun getActiveRemoteUserByStreamId(streamId: String): RoomUser? {
        return activeRemoteStreams[streamId]?.roomUser
    }

    fun getActiveRemoteUserList(): List<RoomUser> {
        val roomUsers = mutableListOf<RoomUser>()
        for (entry in activeRemoteUsers) {
            roomUsers.add(entry.value)
        }
        return roomUsers
    }

    /**
     * Snapshot in the order the PLAY_REQUESTING events arrived.
     */
    fun getPullingStreamIdList(): List<String> {
        return pullingStreamIdQueue.toList()
    }

    fun getPushingStreamId() = pushingStreamIdRef.get()

    /**
     * The observer is added before the facade starts, so this room is registered for the events
     * that follow the start.
     */
    open fun start() {
        zegoFacade.addEventObserver(this, 0)
        zegoFacade.start(roomId, userId)
    }

    /**
     * The facade is stopped while this room is still observing. Any state that events set up to
     * that point is then wiped by the clears that follow, so the next start sees an empty room.
     */
    open fun stop(cause: String?) {
        zegoFacade.stop(cause)
        zegoFacade.removeEventObserver(this)
        loginRoomFlag.set(false)
        pullingStreamIdQueue.clear()
        pushingStreamIdRef.set(null)
        activeRemoteStreams.clear()
        activeRemoteUsers.clear()
    }

    fun hasLoginRoom() = loginRoomFlag.get()

    abstract fun onLoginRoom()

    abstract fun onLogoutRoom()

    abstract fun onUserLoginRoom(users: List<RoomUser>)

    abstract fun onUserLogoutRoom(users: List<RoomUser>)

    abstract fun onRemoteStreamsAdded(streams: List<RoomStream>)

    abstract fun onRemoteStreamsRemoved(streams: List<RoomStream>)

    /**
     * Default is a no-op; subclasses override it to react to ZegoFacadeEvent.StartFail.
     */
    open fun onStartFail(message: String) {

    }

    /**
     * Room and stream updates are ignored unless their roomId matches this room. Publisher and
     * player updates carry no room check.
     */
    override fun onZegoEvent(e: ZegoFacadeEvent) {
        if (e is ZegoFacadeEvent.RoomStateUpdate) {
            val roomId = e.roomId
            val state = e.state
            if (roomId == this.roomId && state != null) {
                when (state) {
                    // On DISCONNECTED, onLogoutRoom runs while hasLoginRoom() still returns true.
                    // On CONNECTED, the flag is set first, so onLoginRoom already sees true.
                    ZegoRoomState.DISCONNECTED -> {
                        onLogoutRoom()
                        loginRoomFlag.set(false)
                    }
                    ZegoRoomState.CONNECTED -> {
                        loginRoomFlag.set(true)
                        onLoginRoom()
                    }
                    else -> {

                    }
                }
            }
        } else if (e is ZegoFacadeEvent.PublisherStateUpdate) {
            if (e.state == ZegoPublisherState.PUBLISH_REQUESTING) {
                pushingStreamIdRef.set(e.streamId)
            }
            // The ref is cleared only when the stopped stream is the one recorded. Example: after
            // requesting "b", a NO_PUBLISH for an older "a" leaves "b" in place.
            if (e.state == ZegoPublisherState.NO_PUBLISH && pushingStreamIdRef.get() == e.streamId) {
                pushingStreamIdRef.set(null)
            }
        } else if (e is ZegoFacadeEvent.PlayerStateUpdate) {
            val streamId = e.streamId
            // The contains check keeps each stream id in the deque at most once, even if
            // PLAY_REQUESTING repeats.
            if (e.state == ZegoPlayerState.PLAY_REQUESTING && streamId != null && !pullingStreamIdQueue.contains(streamId)) {
                pullingStreamIdQueue.add(streamId)
            }
            if (e.state == ZegoPlayerState.NO_PLAY && streamId != null && pullingStreamIdQueue.contains(streamId)) {
                pullingStreamIdQueue.remove(streamId)
            }
        } else if (e is ZegoFacadeEvent.RoomStreamUpdate) {
            val roomId = e.roomId
            val streamList = e.streamList
            val updateType = e.updateType
            // Updates with a null list or null type, or for another room, change nothing and call
            // no hook.
            if (roomId == this.roomId && streamList != null && updateType != null) {
                val roomStreams = streamList.map { stream ->
                    RoomStream(
                        RoomUser(
                            userId = stream.user.userID,
                            userName = stream.user.userName
                        ),
                        stream.streamID
                    )
                }
                when (updateType) {
                    ZegoUpdateType.ADD -> {
                        for (roomStream in roomStreams) {
                            // A repeated streamId overwrites the earlier entry, but the hook still
                            // receives the full converted list.
                            activeRemoteStreams[roomStream.streamId] = roomStream
                        }
                        onRemoteStreamsAdded(roomStreams)
                    }
                    ZegoUpdateType.DELETE -> {
                        for (roomStream in roomStreams) {
                            // Removal is by streamId only, so the hook gets the streams exactly as
                            // the event listed them.
                            activeRemoteStreams.remove(roomStream.streamId)
                        }
                        onRemoteStreamsRemoved(roomStreams)
                    }
                    else -> {

                    }
                }
            }
        } else if (e is ZegoFacadeEvent.RoomUserUpdate) {
            // No local roomId exists in this branch, so this compares the room's own roomId
            // property.
            if (roomId == e.roomId) {
                val updateType = e.updateType
                val roomUsers = e.userList?.map {
                    RoomUser(it.userID, it.userName)
                } ?: emptyList()
                // A null or empty user list skips both the map update and the hooks.
                if (updateType != null && roomUsers.isNotEmpty()) {
                    when (updateType) {
                        ZegoUpdateType.ADD -> {
                            for (roomUser in roomUsers) {
                                activeRemoteUsers[roomUser.userId] = roomUser
                            }
                            onUserLoginRoom(roomUsers)
                        }
                        ZegoUpdateType.DELETE -> {
                            for (roomUser in roomUsers) {
                                activeRemoteUsers.remove(roomUser.userId)
                            }
                            onUserLogoutRoom(roomUsers)
                        }
                        else -> {

                        }
                    }
                }
            }
        } else if (e is ZegoFacadeEvent.StartFail) {
            onStartFail(e.message)
        }
    }
}
