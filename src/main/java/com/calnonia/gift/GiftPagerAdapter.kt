/*
 * Splits a tab's gift list into pages of eight, and each page is a four-column grid RecyclerView.
 * The caller supplies the page count rather than it being derived from the list, so it must not
 * exceed the pages the list fills. On first bind a page builds its grid adapter over a list stored
 * in the inner view's tag; on rebind that same list is refilled in place and the adapter is
 * notified.
 */
package com.calnonia.gift

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SimpleRecyclerViewBinding
import com.calnonia.main.model.response.Gift
import com.calnonia.main.model.response.Tab
import com.calnonia.main.utils.BindingViewHolder
import com.vallelia.common.util.UiUtils

class GiftPagerAdapter(
    private val fragment: GiftPageFragment,
    private val count: Int,
    private val tab: Tab,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return count
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BindingViewHolder
        val binding = SimpleRecyclerViewBinding.bind(holder.itemView)
        // End of this page's slice, clamped to the list size; with 19 gifts, page 2 covers indices
        // 16 until 19, which is three gifts.
        val end = if ((position + 1) * 8 >= tab.gifts.size) tab.gifts.size else (position + 1) * 8
        val data = mutableListOf<Gift>()
        // position * 8 must not exceed the list size, or subList throws.
        data.addAll(tab.gifts.subList(position * 8, end))
        val adapter = binding.recycleView.adapter
        if (adapter != null) {
            // The tag holds the very list the grid adapter was built on, so clearing and refilling
            // it changes the adapter's data directly.
            val listData = binding.recycleView.tag as MutableList<Gift>
            listData.clear()
            listData.addAll(data)
            binding.recycleView.adapter?.notifyDataSetChanged()
        } else {
            binding.recycleView.tag = data
            binding.recycleView.itemAnimator = null
            UiUtils.setupGridLayout(
                recyclerView = binding.recycleView,
                spanCount = 4,
                GiftRowItemListener(
                    fragment,
                    data,
                    tab
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            SimpleRecyclerViewBinding.inflate(fragment.getInflater(null)!!, parent, false)
        // Each page fills its parent in both directions.
        binding.root.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding.root.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        return BindingViewHolder(binding)
    }
}
