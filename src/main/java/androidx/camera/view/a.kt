package androidx.camera.view

import androidx.camera.view.PreviewView.StreamState
import com.google.common.util.concurrent.l0_2

/**
 * PreviewView's stream-state observer (private to camera-view) under the shrunk name that the
 * library code copied into camera2.internal.i_2 uses; no caller of the app constructs that copy.
 */
class a {
    lateinit var d: Focus

    fun a(state: StreamState): Unit = throw UnsupportedOperationException("camera-view's internals are the library's")

    class Focus {
        fun i(): l0_2<*> = throw UnsupportedOperationException("camera-view's internals are the library's")
    }
}
