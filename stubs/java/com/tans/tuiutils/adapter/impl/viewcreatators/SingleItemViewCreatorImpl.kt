// Stand-in for tuiutils (com.tans.tuiutils), which no registry serves: every item view from one
// layout.
package com.tans.tuiutils.adapter.impl.viewcreatators

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tans.tuiutils.adapter.ItemViewCreator

class SingleItemViewCreatorImpl(private val itemViewLayoutRes: Int) : ItemViewCreator<Any?> {
    override fun getItemViewType(position: Int, data: Any?): Int = 0

    override fun createItemView(parent: ViewGroup, viewType: Int): View =
        LayoutInflater.from(parent.context).inflate(itemViewLayoutRes, parent, false)
}
