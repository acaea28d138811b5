/*
 * Wraps a function as a LiveData `Observer` and passes each changed value to that function. `kind`
 * picks a branch in every method, but each branch, `else` included, does the same work, so any
 * `Int` gives the same behaviour. Equality and hashing come from the wrapped callback through
 * `FunctionAdapter`. As a result, a new wrapper built around the same function matches an existing
 * one wherever observers are compared by `equals`, such as when one is removed.
 */
package com.calnonia.imgsel.popup

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * `kind` is stored and branched on, but no branch changes the outcome; 0 or a negative value falls
 * to `else` and behaves the same.
 */
class FunctionObserver(val callback: (t: Any?) -> Unit, val kind: Int): Observer<Any?>,
    FunctionAdapter {
    /**
     * Forwards the value as-is, `null` included, synchronously on whichever thread delivers the
     * change.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            KIND_1 -> callback.invoke(value)
            KIND_2 -> {

                callback.invoke(value)
            }
            KIND_3 -> callback.invoke(value)
            KIND_4 -> callback.invoke(value)
            KIND_5 -> callback.invoke(value)
            KIND_6 -> callback.invoke(value)
            KIND_7 -> {
                callback.invoke(value)
            }
            KIND_8 -> callback.invoke(value)
            KIND_9 -> callback.invoke(value)
            KIND_10 -> callback.invoke(value)
            KIND_11 -> callback.invoke(value)
            KIND_12 -> callback.invoke(value)
            KIND_13 -> callback.invoke(value)
            KIND_14 -> callback.invoke(value)
            else -> callback.invoke(value)
        }
    }

    /**
     * These private constants exist only as labels for the `when` branches; callers pass plain
     * `Int` values.
     */
    companion object {
        private const val KIND_1 = 1
        private const val KIND_2 = 2
        private const val KIND_3 = 3
        private const val KIND_4 = 4
        private const val KIND_5 = 5
        private const val KIND_6 = 6
        private const val KIND_7 = 7
        private const val KIND_8 = 8
        private const val KIND_9 = 9
        private const val KIND_10 = 10
        private const val KIND_11 = 11
        private const val KIND_12 = 12
        private const val KIND_13 = 13
        private const val KIND_14 = 14
    }

    /**
     * This is the delegate that `equals` reads from the other object, so two wrappers compare by
     * their callbacks.
     */
    override fun getFunctionDelegate(): Function<*> = callback

    /**
     * Returns true only when `other` is both an `Observer` and a `FunctionAdapter` whose delegate
     * equals `callback`; `kind` is ignored on both sides, so wrappers with kinds 1 and 9 around
     * the same lambda are equal.
     */
    override fun equals(other: Any?): Boolean {
        when (kind) {
            KIND_1 -> return other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
            KIND_2 -> return other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
            KIND_3 -> return other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
            KIND_4 -> return other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
            KIND_5 -> return other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
            KIND_6 -> return other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
            KIND_7 -> return other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
            KIND_8 -> return other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
            KIND_9 -> return other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
            KIND_10 -> return other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
            KIND_11 -> return other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
            KIND_12 -> return other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
            KIND_13 -> return other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
            KIND_14 -> return other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
            else -> return other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
        }
    }

    /**
     * Matches the callback's hash, which keeps it consistent with `equals`, since equal wrappers
     * share an equal callback.
     */
    override fun hashCode(): Int {
        when (kind) {
            KIND_1 -> {
                return  callback.hashCode()
            }
            KIND_2 -> {
                return callback.hashCode()
            }
            KIND_3 -> return callback.hashCode()
            KIND_4 -> {
                return  callback.hashCode()
            }
            KIND_5 -> return callback.hashCode()
            KIND_6 -> return callback.hashCode()
            KIND_7 -> {
                return  callback.hashCode()
            }
            KIND_8 -> return callback.hashCode()
            KIND_9 -> {
                return  callback.hashCode()
            }
            KIND_10 -> return callback.hashCode()
            KIND_11 -> {
                return callback.hashCode()
            }
            KIND_12 -> return callback.hashCode()
            KIND_13 -> {
                return callback.hashCode()
            }
            KIND_14 -> return callback.hashCode()
            else -> return callback.hashCode()
        }
    }
}
