package com.calnonia.main.chatroom

/** No-op message callback used by assertInChatroom. */
object AssertInChatroom : (String) -> Unit {
    /**
     * Discards the message; calling it has no effect.
     */
    override fun invoke(message: String) {
    }
}
