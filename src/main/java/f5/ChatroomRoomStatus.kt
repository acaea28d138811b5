package f5

import xolproxy.ProxyEvent

/**
 * A voice room link's state: whether it is in a room, its microphone and speaker, and the
 * listener that its events go to.
 */
interface ChatroomRoomStatus {

    fun isInRoom(): Boolean

    fun isMuteSpeaker(): Boolean

    fun muteSpeaker(mute: Boolean)

    fun isMuteMicrophone(): Boolean

    fun muteMicrophone(mute: Boolean)

    fun setXoLEventListener(listener: ((ProxyEvent) -> Unit)?)
}
