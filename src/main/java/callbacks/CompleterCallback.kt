package callbacks

import androidx.camera.core.SurfaceRequest
import androidx.core.util.Consumer

/**
 * CameraX's surface-request result callback that settles a completer (kind picks how); private to
 * the library, and the app's copy of the TextureView's surface provision (n0_2) is constructed by
 * no caller.
 */
class CompleterCallback(@JvmField val completer: Any?, @JvmField val kind: Int) : Consumer<SurfaceRequest.Result> {
    override fun accept(value: SurfaceRequest.Result): Unit =
        throw UnsupportedOperationException("the surface request's completion is CameraX's")
}
