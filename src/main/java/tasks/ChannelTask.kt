package tasks

/** A task for a channel event (kind picks which), for connection.ConnectionClient. */
class ChannelTask(@JvmField val event: Any?, @JvmField val handle: Any?, @JvmField val kind: Int)
