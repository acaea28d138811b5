package metadata

/** A check of an ID3 frame's header values (media3's frame predicate): whether to decode the frame. */
interface HeaderFilter {
    fun test(p0: Int, p1: Int, p2: Int, p3: Int, p4: Int): Boolean
}
