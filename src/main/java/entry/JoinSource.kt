package entry

/** Where the user came to a room from; a join request sends it as from. */
class JoinSource(val from: Int)
