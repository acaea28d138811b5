package billing

/** What BillingCallback's event hands its report to: the report marks itself and takes the event's id as its type. */
interface ChatRoomReport

class ChatRoomReportImpl : ChatRoomReport {
    @JvmField
    var marked: Boolean = false

    @JvmField
    var type: Int = 0
}

/**
 * The player's state that media3's position-discontinuity event carries, package-private in the
 * library; only the type of BillingCallback's four-argument constructor, which no caller uses.
 */
class PlaybackInfo
