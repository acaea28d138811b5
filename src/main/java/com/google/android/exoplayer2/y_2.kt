package com.google.android.exoplayer2

/**
 * An analytics event of the player's format changes (kind picks video or audio), which the
 * shrinker merged into one class; the app's copies of the events that send it
 * (camera2.internal.g_2 kinds 6 and 11) are constructed by no caller.
 */
class y_2(@JvmField val eventInfo: Any?, @JvmField val format: Any?, @JvmField val evaluation: Any?, @JvmField val kind: Int)
