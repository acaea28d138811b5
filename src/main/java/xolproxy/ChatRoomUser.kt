package xolproxy

/**
 * A user in a room's media session, known by its app uid.
 */
open class ChatRoomUser(val userId: String)

/** A user whose own stream is pushed into the room. */
class PushableChatRoomUser(userId: String) : ChatRoomUser(userId)

/**
 * What the media layer does with a remote user's stream.
 */
interface MediaUser

/** A remote user whose stream is pulled. */
object PullableMediaUser : MediaUser
