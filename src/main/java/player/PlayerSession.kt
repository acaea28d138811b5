package player

/** A player session (media3's, private): the listener it reports to. */
class PlayerSession {
    @JvmField
    var listener: Any? = null
}
