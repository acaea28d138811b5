package scheduling

import persistence.EventStore

// The transport runtime's work scheduling. WorkScheduler is the library's; the initializer and
// rescheduler hold private state in the library and appear here under the names that the
// shrinker's copies of their bodies (search.c_2) use. No caller of the app constructs those.

typealias WorkScheduler = com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler

/** WorkInitializer: the store whose contexts it schedules. */
class WorkInitializer(@JvmField val store: EventStore)

/** The uploader's rescheduling of every active context: its store and scheduler. */
class PendingRescheduler(@JvmField val eventStore: EventStore, @JvmField val scheduler: WorkScheduler)
