/*
 * Picks the adapter delegate class for each list row. The row position and resource are ignored,
 * so every row in one tab gets the same delegate.
 */
package com.calnonia.dec.tab

import app.delegate.AnyItemDelegate as r_2
import com.calnonia.dec.adapter.delegate.DecorationCompactDelegate
import com.calnonia.dec.adapter.delegate.DecorationItemDelegate
import com.calnonia.dec.bean.DecorationUserResource
import decorationtype.DecorationTabType
import kotlin.reflect.KClass

/**
 * 按当前标签类型选择列表项委托
 */
internal class DecorationNormalFgmViewInitListener1(
    private val listView: DecorationNormalFgmView
) : (Int, DecorationUserResource) -> KClass<out r_2> {
    override fun invoke(
        p1: Int,
        p2: DecorationUserResource
    ): KClass<out r_2> {
        // The tab type is read on every call. ITEM gets DecorationItemDelegate, and every other
        // type gets DecorationCompactDelegate.
        return if (listView.viewModel.type == DecorationTabType.ITEM) DecorationItemDelegate::class else DecorationCompactDelegate::class
    }
}
