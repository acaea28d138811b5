/*
 * Carries a paused map step's state in a ContinuationImpl wrapping the caller's completion; on
 * resumption the outcome goes into result and label is flagged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.vallelia.common.sp

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

// Continuation of the emit step in readLongFlow's map.
class LongFlowMapContinuation(collector: FlowCollector<*>?, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    @JvmField
    var `L$0`: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var `this$0`: FlowCollector<*>? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit changes, so label 1 turns negative yet still ends in 1.
        label = label or Int.MIN_VALUE
        throw NullPointerException()
    }
}
