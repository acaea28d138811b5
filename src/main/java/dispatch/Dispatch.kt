package dispatch

import java.util.concurrent.ScheduledExecutorService

/** A request to the long connection: a state and its timeout. */
typealias Request = app.net.event.Request

/** A scheduler of its tasks on an executor (the library's, private). */
interface Dispatcher {
    fun schedule(executor: ScheduledExecutorService, task: Runnable)
}
