package app.chatroom4

import com.calnonia.main.utils.SingleChatHolder

/** Whether the holder's sound may play: while its activity is resumed. */
val SingleChatHolder.enabled get() = isResumed
