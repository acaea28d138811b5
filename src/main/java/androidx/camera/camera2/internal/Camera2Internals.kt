package androidx.camera.camera2.internal

import android.hardware.camera2.TotalCaptureResult
import com.google.common.util.concurrent.l0_2
import java.util.concurrent.Executor

// Camera2's internal classes (the camera control, its capture pipeline steps, focus, torch and
// zero-shutter-lag controls), private to CameraX, under the shrunk names that the library code
// copied into the app's merged callbacks (i_2, j0_2, n0_2, g_2) uses. No caller of the app
// constructs those copies: CameraX runs its own. These declarations only carry the copies' types;
// what would do the library's work throws.

private fun internal(): Nothing = throw UnsupportedOperationException("Camera2's internals are CameraX's")

/** The camera control: b its executor, g its focus control, p0 its capture-callback registry. */
class p_2 {
    lateinit var b: Executor
    lateinit var g: x1_2
    lateinit var p0: Registry

    /** The callbacks (b) and each one's executor (c). */
    class Registry {
        @JvmField
        val b: MutableSet<Any?> = HashSet()
        @JvmField
        val c: MutableMap<Any?, Any?> = HashMap()
    }
}

/** The capture pipeline: f its 3A timeout, c the control it listens to. */
class p0_2 {
    @JvmField
    var f: Long = 0L
    lateinit var c: Listeners

    class Listeners {
        fun b(listener: Any?): Unit = internal()
    }
}

/** The capture pipeline's checks: g the 3A states that count as converged, b whether to trigger AE. */
object u0_2 {
    @JvmField
    val g: Set<Any?> = emptySet()

    @JvmStatic
    fun b(mode: Int, result: TotalCaptureResult): Boolean = internal()
}

/** A wait for a 3A result: b its future, a its completer. */
class s0_2(@JvmField val timeout: Long, @JvmField val checker: Any?) {
    lateinit var b: l0_2<*>
    @JvmField
    var a: Any? = null
}

/** The torch step: its torch control (a_2). */
class t0_2 {
    lateinit var a_2: Control

    class Control {
        lateinit var l: Torch

        fun b(listener: Any?): Unit = internal()
    }

    class Torch {
        fun a(completer: Any?, on: Boolean): Unit = internal()
    }

    companion object {
        @JvmField
        val f: Int = 0

        @JvmField
        val e: Long = 0L
    }
}

/** The zero-shutter-lag control: f its image ring buffer. */
class v2_2 {
    @JvmField
    var f: Any? = null
}

/** The focus control: d whether the camera is active, n its template, a its control, b its executor. */
class x1_2 {
    @JvmField
    var d: Boolean = false
    @JvmField
    var n: Int = 0
    lateinit var a: Submitter
    lateinit var b: Executor

    fun a(cancel: Boolean, clear: Boolean): Unit = internal()

    class Submitter {
        fun t(configs: List<*>): Unit = internal()
    }
}

/** A capture callback that settles a completer (kind picks how). */
class w1_2(@JvmField val completer: Any?, @JvmField val kind: Int)

/** A pipeline step. */
interface q0_2 {
    fun a(result: TotalCaptureResult): l0_2<*>?

    fun b(): Boolean

    fun c()
}

/** The still-capture submission callback. */
class n_2(@JvmField val pipeline: p0_2, @JvmField val completer: Any?)

/** A check of five values. */
interface r0_2 {
    fun test(p0: Int, p1: Int, p2: Int, p3: Int, p4: Int): Boolean
}

/**
 * The transport runtime's recording of dropped events (count of them, for the log source key, for
 * the reason), private to the library; the app's copy of the store update that makes it (n0_2
 * kind 20) is constructed by no caller.
 */
class s1_2(@JvmField val count: Long, @JvmField val key: String, @JvmField val reason: Any?)
