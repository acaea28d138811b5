package androidx.appcompat.widget

/**
 * CameraX's image collector (c the images it holds, d its lock), private to the library, under
 * the shrunk name of the app's copy of its listener (camera2.internal.i_2), which no caller
 * constructs.
 */
class z_2 {
    @JvmField
    val c: MutableSet<Any?> = HashSet()

    @JvmField
    val d: Any = Any()
}
