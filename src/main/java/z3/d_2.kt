package z3

/**
 * A subtitle's events in time, as media3's Subtitle gives them: a the index of the next event
 * after a time, d the count of events, b an event's time, c the cues at a time.
 */
interface d_2 {
    fun a(timeUs: Long): Int

    fun d(): Int

    fun b(index: Int): Long

    fun c(timeUs: Long): List<Any?>
}
