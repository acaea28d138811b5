package androidx.appcompat.app

/**
 * Tasks of CameraX that the shrinker merged into this class (kind picks which: the camera
 * control's session update, the focus cancel, the processor pipeline's image); the app's copies
 * of CameraX code that post them (camera2.internal.i_2) are constructed by no caller.
 */
class o0_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Int) : Runnable {
    override fun run(): Unit = throw UnsupportedOperationException("CameraX's tasks are the library's")
}
