package persistence

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import clock.WallClock
import java.io.IOException

// The transport runtime's SQLite event store (SQLiteEventStore), whose members are private or
// package-private in the library, under the names that the shrinker's copies of its functions
// (search.c_2 kinds 7 to 10 and its cursor function) use. No caller of the app constructs those:
// the library runs its own store.

/** A function the store runs on a database or cursor. */
typealias StoreFunction = com.google.android.datatransport.runtime.retries.Function<Any?, Any?, IOException>

class EventStore(@JvmField val clock: WallClock, @JvmField val config: Config) {

    /** The store's limits: events older than maxAgeMs are cleaned up. */
    class Config(@JvmField val maxAgeMs: Long)

    fun runInTransaction(function: Any?): Any? = throw UnsupportedOperationException("SQLiteEventStore.inTransaction is private to the library")

    fun getDatabase(): SQLiteDatabase = throw UnsupportedOperationException("SQLiteEventStore.getDb is private to the library")

    companion object {
        @JvmStatic
        fun withCursor(cursor: Cursor, function: Any?): Any? =
            throw UnsupportedOperationException("SQLiteEventStore.tryWithCursor is private to the library")
    }
}

/** One of the store's transactions (kind picks which) over store. */
class StoreTask(@JvmField val store: EventStore, @JvmField val kind: Int)

/** An event's metadata row: its name and value. */
class EventMetadata(@JvmField val name: String?, @JvmField val value: String?)
