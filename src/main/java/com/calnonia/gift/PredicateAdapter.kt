package com.calnonia.gift

import java.util.function.Predicate

// Adapter bridging a Kotlin/Java lambda to java.util.function.Predicate for the
// Collection.removeIf(Predicate) call in GiftRepository.
class PredicateAdapter(private val function: (Any?) -> Boolean) : Predicate<Any?> {
    /**
     * Returns the wrapped function's result for each element.
     */
    override fun test(argument: Any?): Boolean = function(argument)
}
