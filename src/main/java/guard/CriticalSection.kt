package guard

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

/** Work that the transport runtime runs while holding its store's guard. */
typealias CriticalSection = SynchronizationGuard.CriticalSection<Any?>
