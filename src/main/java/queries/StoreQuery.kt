package queries

/** One of the event store's queries (kind picks which); private to the transport library. */
class StoreQuery(@JvmField val kind: Int)
