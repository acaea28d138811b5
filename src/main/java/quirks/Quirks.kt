package quirks

// CameraX's device quirks under the names of the app's copy of ImageCapture's submission (n0_2
// kind 3), which no caller constructs: the quirk that JPEG rotation is not applied by the device.

class CaptureQuirk

object QuirkLookup {
    @JvmField
    val registry: Registry = Registry()

    class Registry {
        fun <T> get(quirk: Class<T>): T? = throw UnsupportedOperationException("CameraX's device quirks are the library's")
    }
}
