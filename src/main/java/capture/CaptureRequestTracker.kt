package capture

/** Camera2's tracker of a capture request's completion (its completer), private to CameraX. */
class CaptureRequestTracker {
    @JvmField
    var completeCompleter: Any? = null
}
