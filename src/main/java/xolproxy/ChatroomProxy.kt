package xolproxy

import com.lorveria.sage.xolmedia.proxy.RequestPullType
import com.lorveria.sage.xolmedia.proxy.RequestPushType

/**
 * The voice-room link of the XoL media layer: enters a room's media session, pushes and pulls
 * streams, and reports what happens to the listener as ProxyEvents.
 */
interface ChatroomProxy {

    fun isInRoom(): Boolean

    fun isMuteMicrophone(): Boolean

    fun muteMicrophone(mute: Boolean)

    fun isMuteSpeaker(): Boolean

    fun muteSpeaker(mute: Boolean)

    /** Null detaches the listener. */
    fun setXoLEventListener(listener: ((ProxyEvent) -> Unit)?)

    /**
     * mediaUserProvider tells for each remote uid and stream id whether that stream is pulled.
     */
    fun startChatroomLink(
        roomId: String,
        roomOwnerId: String,
        currentUser: ChatRoomUser,
        mediaUserProvider: (String, String) -> MediaUser,
        requestPullType: RequestPullType,
        requestPushType: RequestPushType
    )

    fun stopChatroomLink(cause: String?)

    fun pushStream(streamId: String)

    fun cancelPushStream()
}
