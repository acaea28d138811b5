package com.calnonia.chr.ui.create

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every value to [function]; two instances are equal when they wrap the same function.
 */
class FunctionObserver<T>(val function: (T) -> Unit, val kind: Int) : Observer<T>, FunctionAdapter {
    /**
     * Every value is passed straight to the wrapped function, null included.
     */
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any Observer that also implements FunctionAdapter and wraps an equal function.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) function == other.getFunctionDelegate() else false

    /**
     * Hashes only the function, matching equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
