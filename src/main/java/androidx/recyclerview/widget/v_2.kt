package androidx.recyclerview.widget

/**
 * DiffUtil's ItemCallback under its shrunk names: [b] tells whether two entries are the same item,
 * [a] whether an item's contents are unchanged.
 */
abstract class v_2<T : Any> : DiffUtil.ItemCallback<T>() {
    abstract fun a(oldItem: T, newItem: T): Boolean

    abstract fun b(oldItem: T, newItem: T): Boolean

    override fun areItemsTheSame(oldItem: T, newItem: T) = b(oldItem, newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T) = a(oldItem, newItem)
}
