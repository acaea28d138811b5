/*
 * Carries the state of a suspended UserInfoDetailCollector.emit call: when resumed, invokeSuspend
 * records the outcome in result, flags label, and re-enters emit with this same continuation,
 * whose label and L$0 fields are open to emit.
 */
package com.calnonia.mine.fragment

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class UserInfoMapContinuation : ContinuationImpl {
    var label: Int = 0
    var result: Any? = null
    var `L$0`: Any? = null
    private val collector: UserInfoDetailCollector

    constructor(collector: UserInfoDetailCollector, continuation: Continuation<Any?>?)
            : super(continuation) {
        this.collector = collector
    }

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        result = p0
        // The sign bit marks that emit is resumed rather than called fresh.
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
