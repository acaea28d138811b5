package xolproxy

import com.lorveria.sage.xolmedia.proxy.XoLEvent.Companion.RoomStreamState

/**
 * What a ChatroomProxy reports to its listener.
 */
interface ProxyEvent

/** The media session of the room is connected. */
object RoomConnectedEvent : ProxyEvent

/** A user's stream was added to or removed from the room. */
data class RoomStreamEvent(
    val userId: String,
    val streamId: String,
    val streamState: RoomStreamState
) : ProxyEvent

/** The sound level of the local microphone. */
data class LocalSoundLevelEvent(val soundLevel: Float) : ProxyEvent

/** The sound level of a remote user's stream. */
data class RemoteSoundLevelEvent(val userId: String, val soundLevel: Float) : ProxyEvent
