package androidx.camera.core.impl

// A session's output config under the shrunk names that CameraX's surface ordering, copied into
// the app's SortComparator (kind 0), uses. No caller of the app constructs that kind.

/** SessionConfig.OutputConfig under its shrunk name. */
typealias e_2 = SessionConfig.OutputConfig

/** The output's surface. */
val SessionConfig.OutputConfig.a: DeferrableSurface
    get() = surface

/** The class of the use case the surface is for. */
val DeferrableSurface.f: Class<*>?
    get() = containerClass
