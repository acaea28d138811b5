package sync

/** An update of the transport runtime's event store, run under its guard (the library's). */
interface CriticalAction<T> {
    fun runDatabaseUpdate(): T
}
