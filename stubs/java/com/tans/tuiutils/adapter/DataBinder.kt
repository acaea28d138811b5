// Stand-in for tuiutils (com.tans.tuiutils), which no registry serves: fills an item view with its
// data, in full or for the change payloads only.
package com.tans.tuiutils.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tans.tuiutils.adapter.impl.builders.SimpleAdapterBuilderImpl

interface DataBinder<Data> {
    fun bindData(position: Int, view: View, data: Data)

    fun bindPayloads(data: Data, view: View, position: Int, payloads: List<Any>)

    /** Called once, when the builder is made with this binder. */
    fun configure(builder: SimpleAdapterBuilderImpl<Data>) {}

    fun onAttached(recyclerView: RecyclerView, builder: SimpleAdapterBuilderImpl<Data>) {}

    fun onDetached(recyclerView: RecyclerView, builder: SimpleAdapterBuilderImpl<Data>) {}
}
