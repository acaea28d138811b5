package com.google.android.exoplayer2.video.spherical

import android.graphics.SurfaceTexture
import android.view.Surface
import java.util.concurrent.CopyOnWriteArrayList

// The view's own fields under the shrunk names that its surface tasks, copied into the app's
// merged runnables (DispatchTask kind 5, TaskRunner kind 6), use. No caller of the app constructs
// those kinds: the library runs its own tasks. The fields are private to the library, so the names
// throw.

internal var SphericalGLSurfaceView.i: Surface?
    get() = throw UnsupportedOperationException("surface is private to SphericalGLSurfaceView")
    set(value) = throw UnsupportedOperationException("surface is private to SphericalGLSurfaceView")

internal var SphericalGLSurfaceView.g: SurfaceTexture?
    get() = throw UnsupportedOperationException("surfaceTexture is private to SphericalGLSurfaceView")
    set(value) = throw UnsupportedOperationException("surfaceTexture is private to SphericalGLSurfaceView")

internal val SphericalGLSurfaceView.a: CopyOnWriteArrayList<*>
    get() = throw UnsupportedOperationException("videoSurfaceListeners is private to SphericalGLSurfaceView")
