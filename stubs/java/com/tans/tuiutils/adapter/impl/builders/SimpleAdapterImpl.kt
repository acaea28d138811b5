// Stand-in for tuiutils (com.tans.tuiutils), which no registry serves: a RecyclerView adapter
// showing one builder's list.
package com.tans.tuiutils.adapter.impl.builders

class SimpleAdapterImpl(builder: SimpleAdapterBuilderImpl<*>) : CombinedAdapterImpl(listOf(builder))
