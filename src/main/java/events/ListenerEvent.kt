package events

import androidx.media3.common.util.ListenerSet

/** An event that a listener set hands to each of its listeners. */
typealias ListenerEvent<T> = ListenerSet.Event<T>
