package config

// Camera2's capture-request options (Camera2ImplConfig), restricted to CameraX, under the names
// of the app's copy of the precapture step (camera2.internal.i_2 kind 1), which no caller
// constructs.
class RequestOptions(@JvmField val config: Any?) {
    companion object {
        /** The option key for a capture request key. */
        @JvmStatic
        fun createOption(key: Any?): Any? = throw UnsupportedOperationException("Camera2's request options are CameraX's")
    }
}
