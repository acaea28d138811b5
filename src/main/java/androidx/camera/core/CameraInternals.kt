package androidx.camera.core

import androidx.camera.core.impl.g0_2
import com.google.common.util.concurrent.l0_2
import java.util.concurrent.Executor

// CameraX's internal classes (the CameraX instance, ImageCapture's private state, capture-config
// builders, image readers and processors), private to the library or not public there, under the
// shrunk names that the library code copied into the app's merged callbacks (camera2.internal
// i_2 and n0_2) uses. No caller of the app constructs those copies: CameraX runs its own. These
// declarations only carry the copies' types; what would do the library's work throws.

private fun internal(): Nothing = throw UnsupportedOperationException("CameraX's internals are the library's")

/** The CameraX instance: its executor and initialisation future. */
class r_2 {
    lateinit var d: Executor
    lateinit var j: l0_2<*>
}

/** A capture-config builder (a template, b whether to use the repeating surface, d options, f tags). */
class r1_2() {
    constructor(proxy: Any?) : this()

    @JvmField
    var a: Int = 0

    @JvmField
    var b: Boolean = false

    @JvmField
    var d: Any? = null

    @JvmField
    var f: Any? = null

    fun h(config: Any?): Unit = internal()

    fun a(surfaces: List<*>): Unit = internal()

    fun j(tag: Any?): Unit = internal()

    fun c(callback: Any?): Unit = internal()

    fun k(): androidx.camera.core.impl.s_2 = internal()

    fun m(): Unit = internal()
}

/** ImageCapture's private state. */
class y0_2 {
    lateinit var A: ImageReaderHolder
    lateinit var B: ProcessingNode
    @JvmField
    var x: Any? = null
    @JvmField
    var w: Int = 0
    lateinit var u: DefaultConfig
    lateinit var z: SessionConfig
    @JvmField
    var E: Any? = null
    lateinit var f: ImageFormat
    @JvmField
    var D: Any? = null
    @JvmField
    var o: Int = 0
    @JvmField
    var q_3: Int = 0
    lateinit var t: Executor

    fun H(): Unit = internal()

    fun B(captureBundle: Any?): t_2 = internal()

    fun b(): CameraControl = internal()

    class ImageReaderHolder {
        fun i(listener: Any?, executor: Executor): Unit = internal()
    }

    class ProcessingNode {
        @JvmField
        val a_2: Any = Any()
        @JvmField
        var Z: Executor? = null
        @JvmField
        var Y: Any? = null
        @JvmField
        var x: String? = null

        fun h(captureBundle: Any?): Unit = internal()
    }

    class DefaultConfig {
        @JvmField
        var c: Int = 0
        @JvmField
        var b: Any? = null
    }

    class SessionConfig {
        @JvmField
        var f: List<*> = emptyList<Any?>()
    }

    class ImageFormat {
        fun n(): Int = internal()
    }

    class CameraControl {
        fun p(mode: Int, flash: Int, configs: List<*>): l0_2<*> = internal()
    }

    companion object {
        /** The capture callback that does nothing. */
        @JvmField
        val H: q0_2 = q0_2()
    }
}

/** A capture callback. */
class q0_2

/** An image capture request: a_2 its rotation, b its JPEG quality. */
class s0_2 {
    @JvmField
    var a_2: Int = 0
    @JvmField
    var b: Int = 0
}

/** A capture bundle: its capture stages. */
class t_2 {
    @JvmField
    var a: List<*>? = null
}

/** A future that follows another (kind picks how). */
class n0_2(@JvmField val future: Any?, @JvmField val kind: Int)

/** An image. */
class a1_2 : AutoCloseable {
    override fun close(): Unit = internal()
}

/** A capture processor pipeline: d its executor, h its lock, k its close completer. */
class u_2 {
    lateinit var d: Executor
    @JvmField
    val h: Any = Any()
    @JvmField
    var k: Any? = null
}

/** An image reader: a its lock, c its count of images, j handles an image. */
class f1_2 {
    @JvmField
    val a: Any = Any()
    @JvmField
    var c: Int = 0

    fun j(reader: g0_2): Unit = internal()
}

/** A surface processor: k its lock, g processes an image, n its output. */
class p1_2 {
    @JvmField
    val k: Any = Any()
    @JvmField
    var n: Any? = null

    fun g(reader: g0_2): Unit = internal()
}

/** A processing image reader: a_2 its lock, p_3 its close completer. */
class o1_2 {
    @JvmField
    val a_2: Any = Any()
    @JvmField
    var p_3: Any? = null
}
