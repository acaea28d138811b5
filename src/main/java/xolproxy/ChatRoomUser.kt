package xolproxy

/**
 * A user in a room's media session, known by its app uid; streamId is the stream it pushes when
 * no other is named, empty when it has none.
 */
open class ChatRoomUser(val userId: String, val streamId: String = "")

/** A user whose own stream is pushed into the room. */
class PushableChatRoomUser(userId: String, streamId: String = "") : ChatRoomUser(userId, streamId)

/**
 * What the media layer does with a remote user's stream.
 */
interface MediaUser

/** A remote user whose stream is pulled. */
object PullableMediaUser : MediaUser
