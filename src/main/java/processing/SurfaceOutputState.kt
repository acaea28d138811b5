package processing

/** CameraX's surface output (its close completer), private to the library. */
class SurfaceOutputState {
    @JvmField
    var closeCompleter: Any? = null
}
