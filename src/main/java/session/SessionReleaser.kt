package session

/** Releases a session. */
interface SessionReleaser {
    fun release()
}
