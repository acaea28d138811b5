package f5

import com.lorveria.sage.xolmedia.proxy.XoLEvent.Companion.NetworkQuality
import com.lorveria.sage.xolmedia.proxy.XoLEvent.Companion.RoomUserState
import xolproxy.ProxyEvent

/** The media session of the room is disconnected. */
object RoomDisconnectedEvent : ProxyEvent

/** A user came into or left the room's media session. */
data class RoomUserEvent(val userId: String, val userState: RoomUserState) : ProxyEvent

/** The network quality of the stream being pushed. */
data class PublisherQualityEvent(val streamId: String?, val quality: NetworkQuality) : ProxyEvent

/** The network quality of a stream being pulled. */
data class PlayerQualityEvent(val streamId: String?, val quality: NetworkQuality) : ProxyEvent

/** Whether a remote user's microphone is on. */
data class RemoteMicStateEvent(val userId: String, val isOn: Boolean) : ProxyEvent

/** Whether a remote user's speaker is on. */
data class RemoteSpeakerStateEvent(val userId: String, val isOn: Boolean) : ProxyEvent
