package androidx.camera.camera2.internal

import androidx.camera.core.SurfaceRequest
import androidx.core.graphics.Insets
import androidx.core.util.Consumer
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.Format
import java.util.concurrent.Executor

// Library members under the shrunk names that this package's merged callbacks use.

/** A timer's unit and duration, which the registry keeps as its values and size. */
internal val app.scope.ScopeRegistry.unit: Any?
    get() = values

internal val app.scope.ScopeRegistry.duration: Int
    get() = size

/** A format's width. */
internal val Format.t: Int
    get() = width

internal val Format.u: Int
    get() = height

/** A format's pixel count, or -1 when a dimension is unknown. */
internal fun Format.b(): Int = pixelCount

/** Provides surface for the request; callback learns how it was used. */
internal fun SurfaceRequest.a(surface: android.view.Surface, executor: Executor, callback: Consumer<SurfaceRequest.Result>) =
    provideSurface(surface, executor, callback)

/** The insets, whose implementation WindowInsetsCompat keeps private: its insets of typeMask are f. */
internal val WindowInsetsCompat.a: WindowInsetsCompat
    get() = this

internal fun WindowInsetsCompat.f(typeMask: Int): Insets = getInsets(typeMask)
