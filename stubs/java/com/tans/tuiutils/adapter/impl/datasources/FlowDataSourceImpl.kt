// Stand-in for tuiutils (com.tans.tuiutils), which no registry serves: the lists of an adapter,
// taken from a flow, with the parsers that tell how two lists differ.
package com.tans.tuiutils.adapter.impl.datasources

import kotlinx.coroutines.flow.Flow

class FlowDataSourceImpl<Data>(
    val dataFlow: Flow<List<Data>>,
    val areDataItemsTheSameParser: (Data, Data) -> Boolean = { d1, d2 -> d1 == d2 },
    val areDataItemsContentTheSameParser: (Data, Data) -> Boolean = { d1, d2 -> d1 == d2 },
    val getDataItemsChangePayloadParser: (Data, Data) -> Any? = { _, _ -> null },
    /** Gives each item a stable id; null leaves the adapter without stable ids. */
    val dataItemIdParser: ((Data, Int) -> Long)? = null,
) {
    /** The list the adapter shows. */
    var currentList: List<Data> = emptyList()

    /** The newest list from the flow, until the adapter shows it. */
    var pendingList: List<Data>? = null

    /** Runs once, when the pending list has been shown. */
    var pendingCallback: Runnable? = null
}
