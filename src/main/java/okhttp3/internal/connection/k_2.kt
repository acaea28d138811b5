package okhttp3.internal.connection

import okhttp3.internal.concurrent.TaskRunner
import java.util.concurrent.TimeUnit

/** OkHttp's connection pool, under its shrunk name. */
typealias k_2 = RealConnectionPool

/** A pool as ConnectionPool() makes it: at most 5 idle connections, each kept for 5 of timeUnit. */
fun k_2(taskRunner: TaskRunner, timeUnit: TimeUnit): RealConnectionPool =
    RealConnectionPool(taskRunner, 5, 5L, timeUnit)
