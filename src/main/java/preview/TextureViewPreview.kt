package preview

import androidx.camera.core.SurfaceRequest
import java.util.concurrent.atomic.AtomicReference

/**
 * camera-view's TextureView implementation (its surface request and next-frame completer),
 * private to the library, under the names of the app's copies of its callbacks (n0_2, i_2), which
 * no caller constructs.
 */
class TextureViewPreview {
    lateinit var surfaceRequest: SurfaceRequest

    @JvmField
    val nextFrameCompleter: AtomicReference<Any?> = AtomicReference()
}
