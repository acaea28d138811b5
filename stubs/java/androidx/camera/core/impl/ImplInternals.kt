package androidx.camera.core.impl

import androidx.camera.core.a1_2
import androidx.lifecycle.Observer

// CameraX's impl classes under the shrunk names that the library code copied into the app's
// merged callbacks uses; see androidx.camera.core.CameraInternals. No caller of the app constructs
// those copies.

private fun internal(): Nothing = throw UnsupportedOperationException("CameraX's internals are the library's")

/** A capture config, and its option keys h (rotation) and i (JPEG quality). */
class s_2 {
    companion object {
        @JvmField
        val h: Any = Any()

        @JvmField
        val i: Any = Any()
    }
}

/** A mutable options bundle: o inserts an option. */
class l0_2 {
    fun o(key: Any?, value: Any?): Unit = internal()

    companion object {
        @JvmStatic
        fun h(): l0_2 = internal()
    }
}

/** An options bundle: c copies one. */
class o0_2 {
    companion object {
        @JvmStatic
        fun c(options: Any?): Any? = internal()
    }
}

/** A mutable tag bundle: its map. */
class m0_2 {
    @JvmField
    val a: MutableMap<Any?, Any?> = HashMap()
}

/** A capture stage: a its capture config, whose b holds the options; id the stage's id. */
class u_2 {
    lateinit var a: Config
    @JvmField
    var id: Int = 0

    class Config {
        @JvmField
        var b: Any? = null
    }
}

/** An image reader proxy: b acquires the latest image, g the next. */
interface g0_2 {
    fun b(): a1_2?

    fun g(): a1_2?
}

/** A reader's image-available listener. */
interface f0_2 {
    fun c(reader: g0_2)
}

/** A deferrable surface: a_2 its lock, d its termination completer. */
class w_2 {
    @JvmField
    val a_2: Any = Any()
    @JvmField
    var d: Any? = null
}

/** A camera capture callback. */
class h_2

/** An observer of a camera's state. */
class i0_2 : Observer<Any?> {
    override fun onChanged(value: Any?): Unit = internal()
}
