/*
 * Holds one banner page: its root view, a SparseArray of views, and an ItemBannerActiveBinding
 * bound to that view.
 */
package com.calnonia.chr.ui.home.main.adapter

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.m2_2
import app.binding.ItemBannerActiveBinding

class ChatroomItemViewHolder(itemView: View) : m2_2(itemView) {
    val view: View = itemView
    val sparseArray = SparseArray<View>()
    val binding = ItemBannerActiveBinding.bind(itemView)
}
