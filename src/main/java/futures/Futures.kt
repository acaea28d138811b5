package futures

import com.google.common.util.concurrent.l0_2
import java.util.concurrent.Executor

// CameraX's future helpers as the library code copied into the app's merged callbacks
// (camera2.internal i_2, j0_2, n0_2) calls them. These copies are CameraX's own internals and no
// caller of the app constructs them; the helpers carry their types, and the work throws.

object FutureUtils {
    @JvmStatic
    fun <V> immediateFuture(value: V?): l0_2<V> = throw UnsupportedOperationException("CameraX's futures are the library's")

    @JvmStatic
    fun transform(future: Any?, function: Any?, executor: Executor): l0_2<Any?> =
        throw UnsupportedOperationException("CameraX's futures are the library's")

    @JvmStatic
    fun transformAsync(future: Any?, function: Any?, executor: Executor): l0_2<Any?> =
        throw UnsupportedOperationException("CameraX's futures are the library's")

    @JvmStatic
    fun addCallback(future: Any?, callback: Any?, executor: Executor): Unit =
        throw UnsupportedOperationException("CameraX's futures are the library's")

    @JvmStatic
    fun propagate(cancel: Boolean, future: Any?, completer: Any?, executor: Executor): Unit =
        throw UnsupportedOperationException("CameraX's futures are the library's")
}

/** A future that has failed with cause. */
class FailedFuture<V>(@JvmField val cause: Throwable) : l0_2<V>, com.google.common.util.concurrent.AbstractFuture<V>() {
    init {
        setException(cause)
    }
}

/** A function turned into an asynchronous one. */
class AsyncFunctionAdapter(@JvmField val function: Any?)

class FunctionAdapter(@JvmField val function: Any?)

/** A transform whose result is a future. */
interface AsyncTransform {
    fun apply(input: Any?): l0_2<*>?
}

/** CameraX's FutureChain: a future that further steps chain onto. */
class ChainedFuture : l0_2<Any?>, com.google.common.util.concurrent.AbstractFuture<Any?>() {
    companion object {
        @JvmStatic
        fun from(future: Any?): ChainedFuture = throw UnsupportedOperationException("CameraX's futures are the library's")
    }
}

typealias FutureChainWrapper = ChainedFuture
