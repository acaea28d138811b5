package com.android.billingclient.api

/**
 * SideSheetBehavior's StateSettlingTracker, which is package-private in the library, as its
 * settling task (copied into the app's DispatchTask, kind 9) reads it: [b] marks the task posted,
 * [c] is the state it settles to, [e] the behaviour. No caller of the app constructs that kind.
 */
class c_2(@JvmField val e: Any) {
    @JvmField
    var b: Boolean = false

    @JvmField
    var c: Int = 0

    /** continueSettlingToState, which belongs to the library's own tracker. */
    fun a(state: Int): Unit =
        throw UnsupportedOperationException("continueSettlingToState belongs to SideSheetBehavior's StateSettlingTracker")
}
