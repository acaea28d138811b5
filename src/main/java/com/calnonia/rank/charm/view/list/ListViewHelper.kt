/*
 * Sets up the rank RecyclerView with a linear layout and a multi-type adapter. It turns a flat
 * ranking result list into rows: one top-three row, then one row per remaining user. Each row type
 * is drawn by its own delegation.
 */
package com.calnonia.rank.charm.view.list

import adapter.MultiTypeListAdapter
import android.content.Context
import com.calnonia.rank.charm.api.bean.RankUserResult
import com.calnonia.rank.charm.view.list.viewholder.RankListNormalDelegation
import com.calnonia.rank.charm.view.list.vh.RankListTop3Delegation
import com.vallelia.common.view.SafeLinearLayoutManager
import app.binding.RankCharmWealthSubBinding

class ListViewHelper(ctx: Context, rankType: Int, viewBinding: RankCharmWealthSubBinding) {
    private val items = ArrayList<DataWrapper>()
    private val adapter = MultiTypeListAdapter()

    init {
        val layoutManager = SafeLinearLayoutManager(ctx)
        viewBinding.recycler.layoutManager = layoutManager
        viewBinding.recycler.adapter = adapter

        val typePool = adapter.register(DataWrapper::class)
        val delegations =
            arrayOf(RankListTop3Delegation(rankType), RankListNormalDelegation(rankType))
        // Any non-null top3Item, even an empty list, routes the row to RankListTop3Delegation.
        // Rows with a null top3Item go to the normal delegation.
        typePool.to(*delegations).withKotlinClassLinker { _, item ->
            if (null != item.top3Item) {
                RankListTop3Delegation::class
            } else {
                RankListNormalDelegation::class
            }
        }
    }

    /**
     * Example: five results give one top-three row holding results 1–3 plus normal rows for
     * results 4 and 5. Two results give a single top-three row of two. An empty list still gives
     * one top-three row with an empty list.
     */
    fun updateList(data: List<RankUserResult>) {
        items.clear()
        items.add(DataWrapper(top3Item = data.take(3)))
        if (data.size > 3) {
            items.addAll(data.takeLast(data.size - 3)
                .map { result -> DataWrapper(normalItem = result) })
        }
        // items is rebuilt in place on each call, and the whole list is then redrawn.
        adapter.updateItems(items)
        adapter.notifyDataSetChanged()
    }
}
