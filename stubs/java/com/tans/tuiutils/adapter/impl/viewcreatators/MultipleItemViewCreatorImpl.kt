// Stand-in for tuiutils (com.tans.tuiutils), which no registry serves: item views from one layout
// per view type, the type chosen from each item.
package com.tans.tuiutils.adapter.impl.viewcreatators

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tans.tuiutils.adapter.ItemViewCreator

/** [itemViewTypes] maps each view type to its layout. */
class MultipleItemViewCreatorImpl<Data>(
    private val itemViewTypes: Map<Int, Int>,
    private val itemViewType: (position: Int, data: Data) -> Int,
) : ItemViewCreator<Data> {
    override fun getItemViewType(position: Int, data: Data): Int = itemViewType(position, data)

    override fun createItemView(parent: ViewGroup, viewType: Int): View {
        val layout = itemViewTypes[viewType] ?: error("No layout for item view type $viewType")
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }
}
