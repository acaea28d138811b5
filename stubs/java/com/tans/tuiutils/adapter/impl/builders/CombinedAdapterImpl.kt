// Stand-in for tuiutils (com.tans.tuiutils), which no registry serves: a RecyclerView adapter
// showing the lists of several builders one after another. While attached it collects each
// builder's flow, and shows each new list with the changes that DiffUtil finds through the
// builder's parsers.
package com.tans.tuiutils.adapter.impl.builders

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.tans.tuiutils.adapter.DataBinder
import com.tans.tuiutils.adapter.ItemViewCreator
import com.tans.tuiutils.adapter.impl.datasources.FlowDataSourceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
open class CombinedAdapterImpl(val childrenBuilders: List<SimpleAdapterBuilderImpl<*>>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private class ItemViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view)

    /** Each shown item with the index of its builder. */
    private var shownItems: List<Pair<Int, Any?>> = emptyList()

    /** Combined view types: the index is the adapter's type, the pair a builder and its type. */
    private val viewTypes = mutableListOf<Pair<Int, Int>>()

    private var collectScope: CoroutineScope? = null

    init {
        setHasStableIds(childrenBuilders.all { it.dataSource.dataItemIdParser != null })
    }

    private fun builder(index: Int) = childrenBuilders[index] as SimpleAdapterBuilderImpl<Any?>

    private fun source(index: Int) = builder(index).dataSource as FlowDataSourceImpl<Any?>

    override fun getItemCount(): Int = shownItems.size

    override fun getItemViewType(position: Int): Int {
        val (index, data) = shownItems[position]
        val type = index to (builder(index).itemViewCreator as ItemViewCreator<Any?>).getItemViewType(position, data)
        val known = viewTypes.indexOf(type)
        if (known >= 0) return known
        viewTypes.add(type)
        return viewTypes.size - 1
    }

    override fun getItemId(position: Int): Long {
        val (index, data) = shownItems[position]
        return source(index).dataItemIdParser?.invoke(data, position) ?: RecyclerView.NO_ID
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val (index, type) = viewTypes[viewType]
        return ItemViewHolder(builder(index).itemViewCreator.createItemView(parent, type))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (index, data) = shownItems[position]
        (builder(index).dataBinder as DataBinder<Any?>).bindData(position, holder.itemView, data)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val (index, data) = shownItems[position]
            (builder(index).dataBinder as DataBinder<Any?>).bindPayloads(data, holder.itemView, position, payloads)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        collectScope = scope
        childrenBuilders.forEachIndexed { index, _ ->
            val builder = builder(index)
            builder.dataBinder.onAttached(recyclerView, builder)
            scope.launch {
                builder.dataSource.dataFlow.collect { list ->
                    source(index).pendingList = list
                    showPendingLists()
                }
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        collectScope?.cancel()
        collectScope = null
        childrenBuilders.forEachIndexed { index, _ ->
            val builder = builder(index)
            builder.dataBinder.onDetached(recyclerView, builder)
        }
    }

    private fun showPendingLists() {
        val callbacks = mutableListOf<Runnable>()
        childrenBuilders.indices.forEach { index ->
            val source = source(index)
            val pending = source.pendingList ?: return@forEach
            source.currentList = pending
            source.pendingList = null
            source.pendingCallback?.let { callbacks.add(it) }
            source.pendingCallback = null
        }
        val oldItems = shownItems
        val newItems = childrenBuilders.indices.flatMap { index -> source(index).currentList.map { index to it } }
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldItems.size

            override fun getNewListSize(): Int = newItems.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val (oldIndex, oldData) = oldItems[oldItemPosition]
                val (newIndex, newData) = newItems[newItemPosition]
                return oldIndex == newIndex && source(oldIndex).areDataItemsTheSameParser(oldData, newData)
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val (index, oldData) = oldItems[oldItemPosition]
                return source(index).areDataItemsContentTheSameParser(oldData, newItems[newItemPosition].second)
            }

            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                val (index, oldData) = oldItems[oldItemPosition]
                return source(index).getDataItemsChangePayloadParser(oldData, newItems[newItemPosition].second)
            }
        })
        shownItems = newItems
        diff.dispatchUpdatesTo(this)
        callbacks.forEach { it.run() }
    }
}
