package androidx.camera.core.impl.utils.executor

import java.util.concurrent.Executor

/** CameraX's direct executor: runs each task at once on the calling thread. */
class a : Executor {
    override fun execute(command: Runnable) = command.run()
}
