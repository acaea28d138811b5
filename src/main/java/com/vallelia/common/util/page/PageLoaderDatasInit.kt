/*
 * Returns a new empty mutable list on every call, so two callers never share one list.
 */
package com.vallelia.common.util.page

object PageLoaderDatasInit : () -> List<Any> {
    override fun invoke(): MutableList<Any> {
        return arrayListOf()
    }
}
