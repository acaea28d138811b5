package androidx.compose.runtime

import com.calnonia.main.model.Message

/**
 * The app's message order, which the shrinker moved into this package (kind 12): newest first,
 * the order in which the reversed chat list shows them bottom up. A message without a create time
 * is one still being sent here, so it counts as the newest; the peer's user card (message type
 * PEEK_USER_MSG_TYPE) counts as the oldest. Ties go by create_time_ms, then msgId.
 */
class o_2(val kind: Int) : Comparator<Message> {

    private fun time(message: Message): Long = when {
        message.msgType == Message.PEEK_USER_MSG_TYPE -> Long.MIN_VALUE
        message.create_time == 0L -> Long.MAX_VALUE
        else -> message.create_time
    }

    override fun compare(a: Message, b: Message): Int =
        compareValuesBy(b, a, { time(it) }, { it.create_time_ms }, { it.msgId })
}
