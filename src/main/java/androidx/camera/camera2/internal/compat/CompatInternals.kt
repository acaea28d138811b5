package androidx.camera.camera2.internal.compat

import android.content.Context
import java.util.concurrent.Executor

// Camera2 compat internals under the shrunk names of the app's copies of CameraX code (see
// camera2.internal.Camera2Internals). No caller of the app constructs those copies.

/** CameraX's initialisation task on its executor. */
class h_2(
    @JvmField val cameraX: Any?,
    @JvmField val context: Context,
    @JvmField val executor: Executor,
    @JvmField val completer: Any?,
    @JvmField val startRealtime: Long,
    @JvmField val kind: Int,
) : Runnable {
    override fun run(): Unit = throw UnsupportedOperationException("CameraX's initialisation is the library's")
}

/** A capture session compat: its implementation. */
class l_2 {
    @JvmField
    var a: Any? = null
}

object b_2 {
    @JvmStatic
    fun a(impl: Any?, session: Any?, surface: Any?): Unit =
        throw UnsupportedOperationException("the session's surface-prepared callback is CameraX's")
}
