package androidx.media3.exoplayer.video.spherical

import android.graphics.SurfaceTexture
import android.view.Surface
import java.util.concurrent.CopyOnWriteArrayList

// The view's own fields under the shrunk names that its release task, copied into the app's
// DispatchTask (kind 1), uses. No caller of the app constructs that kind: the library runs its own
// task. The fields are private to the library, so the names throw.

internal var SphericalGLSurfaceView.i: Surface?
    get() = throw UnsupportedOperationException("surface is private to SphericalGLSurfaceView")
    set(value) = throw UnsupportedOperationException("surface is private to SphericalGLSurfaceView")

internal var SphericalGLSurfaceView.g: SurfaceTexture?
    get() = throw UnsupportedOperationException("surfaceTexture is private to SphericalGLSurfaceView")
    set(value) = throw UnsupportedOperationException("surfaceTexture is private to SphericalGLSurfaceView")

internal val SphericalGLSurfaceView.a: CopyOnWriteArrayList<*>
    get() = throw UnsupportedOperationException("videoSurfaceListeners is private to SphericalGLSurfaceView")
