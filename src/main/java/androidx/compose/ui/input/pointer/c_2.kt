package androidx.compose.ui.input.pointer

/**
 * Camera2's AE precapture state (b whether a precapture was triggered), private to CameraX, under
 * the shrunk name of the app's copy of the capture pipeline step (camera2.internal.j0_2).
 */
class c_2 {
    @JvmField
    var b: Boolean = false
}
