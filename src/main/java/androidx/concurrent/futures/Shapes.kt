package androidx.concurrent.futures

import java.util.concurrent.Executor

// CallbackToFutureAdapter's completer and resolver under the shrunk names that the library code
// copied into the app's merged callbacks (camera2.internal i_2, j0_2, n0_2) uses. These copies are
// CameraX's own internals; no caller of the app constructs them, so the completer here only
// carries their types, and what would settle a future throws.

/** A completer: a sets the value, b fails the future, c is the future it settles. */
class h_2<T> {
    @JvmField
    var c: Future? = null

    fun a(value: T?): Boolean = throw UnsupportedOperationException("CameraX's completer is the library's")

    fun b(error: Throwable): Boolean = throw UnsupportedOperationException("CameraX's completer is the library's")

    /** The completer's future: b settles it from another future, on the executor. */
    class Future {
        fun b(source: Any?, executor: Executor): Unit =
            throw UnsupportedOperationException("CameraX's completer is the library's")
    }
}

/** A resolver hands the completer to the work it starts and names that work. */
interface i_2<T> {
    fun o(completer: h_2<T>): String
}
