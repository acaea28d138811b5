// Stand-in for tuiutils (com.tans.tuiutils), which no registry serves: makes the item views of a
// list.
package com.tans.tuiutils.adapter

import android.view.View
import android.view.ViewGroup

interface ItemViewCreator<in Data> {
    fun getItemViewType(position: Int, data: Data): Int

    fun createItemView(parent: ViewGroup, viewType: Int): View
}
