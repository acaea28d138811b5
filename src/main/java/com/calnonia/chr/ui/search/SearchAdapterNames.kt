package com.calnonia.chr.ui.search

import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

/** MultiType's register(KClass) under the shrunk name the search list uses. */
internal fun <T : Any> MultiTypeAdapter.d(clazz: KClass<T>) = SearchItemTypes(this, clazz)

/** Sets the adapter's items. */
internal fun MultiTypeAdapter.f(items: List<Any>?) {
    this.items = items.orEmpty()
}

internal fun MultiTypeAdapter.setItems(items: List<Any>) = f(items)

/**
 * One item class shown by several delegates, as the search list registers it: [a] holds the
 * delegates, and a(linker) registers them with the linker that picks one per item.
 */
internal class SearchItemTypes<T : Any>(private val adapter: MultiTypeAdapter, private val clazz: KClass<T>) {
    lateinit var a: Array<ItemViewDelegate<T, *>>

    @Suppress("UNCHECKED_CAST")
    fun a(linker: (Int, T) -> KClass<out ItemViewDelegate<*, *>>) = adapter.register(clazz).to(*a)
        .withKotlinClassLinker { position, item -> linker(position, item) as KClass<out ItemViewDelegate<T, *>> }
}
