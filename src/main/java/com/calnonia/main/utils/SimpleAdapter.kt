package com.calnonia.main.utils

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.play_billing.LogUtils
import contract.ItemsProvider

/**
 * Adapter over a fixed list whose create, bind and view-type logic all come from callbacks.
 */
class SimpleAdapter<T>(override val items: List<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemsProvider {

    /**
     * Must be assigned before RecyclerView requests a holder, or the lateinit access throws.
     */
    lateinit var onCreateViewHolderCall: (ViewGroup, Int) -> RecyclerView.ViewHolder

    /** onCreateViewHolderCall under the name the lists set it by. */
    var createHolder: (ViewGroup, Int) -> RecyclerView.ViewHolder
        get() = onCreateViewHolderCall
        set(value) {
            onCreateViewHolderCall = value
        }
    var bindCallback: ((T, RecyclerView.ViewHolder, Int) -> Unit)? = null

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    var payloadCallbacks: Map<Any, (T, RecyclerView.ViewHolder, Int) -> Unit>? = null

    var viewTypeResolver: ((T, Int) -> Number)? = null

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // The resolver's Number is truncated to Int; with no resolver every position gets type 0,
        // the same as DEFAULT_VIEW_TYPE.
        return viewTypeResolver?.invoke(items[position], position)?.toInt() ?: super.getItemViewType(position)
    }

    /**
     * With no bindCallback, a full bind leaves the holder unchanged.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindCallback?.invoke(items[position], holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return onCreateViewHolderCall(parent, viewType)
    }

    /**
     * A payload that matches no key binds nothing, and a payload listed twice runs its callback
     * twice.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // If payloads are not empty and we have payload callbacks
        if (payloads.isNotEmpty() && !payloadCallbacks.isNullOrEmpty()) {
            // Process each payload
            payloads.forEach { payload ->
                // Find matching callback for this payload
                payloadCallbacks?.forEach { (key, callback) ->
                    if (key == payload) {
                        // Invoke the specific callback with correct parameters
                        callback(items[position], holder, position)
                    }
                }
            }
            LogUtils.w("SimpleAdapter", "onBindViewHolder payload ->")
        } else {
            // Full bind when there are no payloads or no payload callbacks
            super.onBindViewHolder(holder, position, payloads)


            // A full bind also runs every payload callback
            val value = items[position]
            // This runs after bindCallback, because the super call above delegates to the
            // two-argument bind.
            payloadCallbacks?.forEach { (_, callback) ->
                callback(value, holder, position)
            }
            LogUtils.w("SimpleAdapter", "onBindViewHolder ->")
        }
    }
}
