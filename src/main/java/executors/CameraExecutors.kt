/*
 * Gives Java callers CameraX's main-thread and direct executors as static methods.
 */
package executors

import androidx.camera.core.impl.utils.executor.CameraXExecutors
import java.util.concurrent.Executor

/** CameraX's executors. */
object CameraExecutors {
    @JvmStatic
    fun mainThread(): Executor = CameraXExecutors.mainThreadExecutor()

    /**
     * Runs each task at once on the calling thread.
     */
    @JvmStatic
    fun direct(): Executor = CameraXExecutors.directExecutor()
}
