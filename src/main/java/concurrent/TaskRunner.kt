package concurrent

/** OkHttp's runner of its background tasks (the connection pool's cleanup among them). */
typealias TaskRunner = okhttp3.internal.concurrent.TaskRunner
