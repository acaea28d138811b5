/*
 * Adapts a Kotlin function on DataWrapper to java.util.function.Predicate, so test returns the
 * function's own result.
 */
package com.calnonia.mine.fragment

import com.calnonia.mine.UserRelationBinder
import java.util.function.Predicate

class FunctionPredicate(private val function:(UserRelationBinder.DataWrapper)->Boolean): Predicate<UserRelationBinder.DataWrapper> {

    override fun test(t: UserRelationBinder.DataWrapper): Boolean {
        return function(t)
    }

}
