// Stand-in for tuiutils (com.tans.tuiutils), which no registry serves: one list's item views, data
// and binder, for SimpleAdapterImpl or CombinedAdapterImpl.
package com.tans.tuiutils.adapter.impl.builders

import com.tans.tuiutils.adapter.DataBinder
import com.tans.tuiutils.adapter.ItemViewCreator
import com.tans.tuiutils.adapter.impl.datasources.FlowDataSourceImpl

class SimpleAdapterBuilderImpl<Data>(
    val itemViewCreator: ItemViewCreator<Data>,
    val dataSource: FlowDataSourceImpl<Data>,
    val dataBinder: DataBinder<Data>,
) {
    init {
        dataBinder.configure(this)
    }
}
