/*
 * Adapts one untyped lambda to Rx Func1 and java Function: call casts its result to Boolean for
 * filters, apply casts it to String, and accept runs it only for effects.
 */
package com.calnonia.biz.base

import java.util.function.Function
import rx.functions.Func1

// kind: 1、2 为过滤回调 (call)，3 为消息回调 (accept)
class FuncWrapper(
    private val function: (Any?) -> Any?,
    private val kind: Int
) : Function<Any?, String>, Func1<Any?, Boolean> {

    override fun apply(v: Any?): String {
        @Suppress("UNCHECKED_CAST")
        return function(v) as String
    }

    override fun call(v: Any?): Boolean {
        return if (kind == 1) {
            function(v) as Boolean
        } else {
            @Suppress("UNCHECKED_CAST")
            function(v) as Boolean
        }
    }

    /**
     * ConnObserver hands this to doOnNext, so any return value is dropped.
     */
    fun accept(v: Any?) {
        function(v)
    }
}
