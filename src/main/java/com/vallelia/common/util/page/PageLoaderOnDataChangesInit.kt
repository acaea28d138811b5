/*
 * Returns a new empty list of data-list listeners on each call.
 */
package com.vallelia.common.util.page

object PageLoaderOnDataChangesInit : () -> List<Function1<List<Any>, Unit>> {
    override fun invoke(): MutableList<Function1<List<Any>, Unit>> = mutableListOf()
}
