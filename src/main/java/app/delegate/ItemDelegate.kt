package app.delegate

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate

/**
 * MultiType's item delegate with the shrunk names its subclasses override: P creates the holder
 * and O binds an item to it (a subclass may override onBindViewHolder itself instead).
 */
abstract class ItemDelegate<T, VH : RecyclerView.ViewHolder> : ItemViewDelegate<T, VH>() {

    abstract fun P(context: Context, parent: ViewGroup): VH

    open fun O(holder: VH, item: T) {}

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): VH = P(context, parent)

    override fun onBindViewHolder(holder: VH, item: T) = O(holder, item)
}

/** The delegates that take any item in any holder and cast them themselves. */
typealias RawItemDelegate = ItemDelegate<Any, RecyclerView.ViewHolder>

/** Any item delegate, as the class linkers name the delegates they pick. */
typealias AnyItemDelegate = ItemViewDelegate<*, *>

/** MultiType's own delegate for any item in any holder, for subclasses that override its names. */
typealias AnyHolderDelegate = ItemViewDelegate<Any, RecyclerView.ViewHolder>

/** Registers a delegate written for any item (it casts the item itself) for one item class. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> com.drakeet.multitype.MultiTypeAdapter.register(clazz: Class<T>, delegate: ItemViewDelegate<Any, *>) =
    register(clazz, delegate as ItemViewDelegate<T, *>)
