package clock

/** The transport runtime's wall clock. */
typealias WallClock = com.google.android.datatransport.runtime.time.Clock
