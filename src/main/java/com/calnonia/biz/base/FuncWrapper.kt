package com.calnonia.biz.base

import ug.b_2
import ug.h_2

// kind: 1、2 为过滤回调，3 为消息回调
class FuncWrapper(
    private val function: (Any?) -> Any?,
    private val kind: Int
) : wc.b_2<Any?, String>, h_2<Any?, Boolean>, b_2<Any?> {

    override fun apply(v: Any?): String {
        @Suppress("UNCHECKED_CAST")
        return function(v) as String
    }

    override fun call_2(v: Any?): Boolean {
        // Both branches cast to Boolean, so a filter function must return Boolean whatever its
        // kind.
        return if (kind == 1) {
            function(v) as Boolean
        } else {
            @Suppress("UNCHECKED_CAST")
            function(v) as Boolean
        }
    }

    override fun call(v: Any?) {
        function(v)
    }
}
