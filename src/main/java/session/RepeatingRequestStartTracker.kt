package session

/** Camera2's wait for the repeating request's start (its completer), private to CameraX. */
class RepeatingRequestStartTracker {
    @JvmField
    var startCompleter: Any? = null
}
