package surface

/** A surface of a size, settled later through its completer (CameraX's, private to the library). */
class SizedSurface {
    @JvmField
    var completer: Any? = null
}
