package com.drakeet.multitype

/**
 * MultiType's adapter under the shrunk name its callers use and extend: [e] registers a delegate
 * for a class, [f] sets the items.
 */
open class d_2 : MultiTypeAdapter() {
    fun <T> e(clazz: Class<T>, delegate: ItemViewDelegate<T, *>) = register(clazz, delegate)

    fun f(items: List<Any>) {
        this.items = items
    }
}
