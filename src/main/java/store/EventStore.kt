package store

import android.database.sqlite.SQLiteDatabase

/**
 * The transport runtime's event store (SQLiteEventStore, its members private to the library) under
 * the names of the app's copies of its updates (n0_2 kinds 19 and 20), which no caller constructs.
 */
class EventStore {
    fun getDatabase(): SQLiteDatabase = throw UnsupportedOperationException("the transport's event store is the library's")

    fun runTransaction(update: Any?): Any? = throw UnsupportedOperationException("the transport's event store is the library's")

    companion object {
        /** The events' ids as an SQL list. */
        @JvmStatic
        fun toInClause(events: Iterable<*>): String = throw UnsupportedOperationException("the transport's event store is the library's")
    }
}
