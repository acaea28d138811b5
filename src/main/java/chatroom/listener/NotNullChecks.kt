package chatroom.listener

/**
 * The parameter checks that the shrinker outlined from the listeners' message callbacks: each
 * throws when the message it is handed is null.
 */
object NotNullChecks {
    @JvmStatic
    fun Z(message: Any?) {
        requireNotNull(message)
    }

    @JvmStatic
    fun Y(message: Any?) {
        requireNotNull(message)
    }

    @JvmStatic
    fun a0(message: Any?) {
        requireNotNull(message)
    }
}
