package connection

/**
 * A client that queues channel tasks, with channel's event and handle and tasks.ChannelTask: the
 * library's (a socket channel's events), under the names of n0_2's kinds 21 and 22, which no
 * caller of the app constructs.
 */
class ConnectionClient {
    fun enqueue(task: Any?): Unit = throw UnsupportedOperationException("the channel client is the library's")
}
