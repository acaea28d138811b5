package androidx.compose.runtime

import com.calnonia.main.model.Message

/**
 * The app's message order, which the shrinker moved into this package (kind 12): newest first,
 * the order in which the reversed chat list shows them bottom up. A message without a create time
 * is one sent from here, which goes by its send time (create_time_ms); the peer's user card (message
 * type PEEK_USER_MSG_TYPE) counts as the oldest. Ties go by create_time_ms, then msgId.
 */
class o_2(val kind: Int) : Comparator<Message> {

    private fun time(message: Message): Long = when {
        message.msgType == Message.PEEK_USER_MSG_TYPE -> Long.MIN_VALUE
        message.create_time == 0L -> message.create_time_ms
        else -> message.create_time
    }

    override fun compare(a: Message, b: Message): Int =
        compareValuesBy(b, a, { time(it) }, { it.create_time_ms }, { it.msgId })
}
