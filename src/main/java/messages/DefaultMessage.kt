package messages

import com.calnonia.main.model.Message

/**
 * The chat's first row: the peer's user card (message type PEEK_USER_MSG_TYPE), older than any
 * message so that it stays at the top.
 */
fun Message.Companion.defaultMessage(): Message = Message(
    msgId = 0L,
    msgType = Message.PEEK_USER_MSG_TYPE,
    contactId = 0L,
    senderUid = 0L,
    sendUser = null,
    receiverUid = 0L,
    content = null,
    create_time = 0L,
    create_time_ms = 0L,
    isSender = 0,
)
