package app.decoration

import android.annotation.SuppressLint
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import com.drakeet.multitype.MultiTypeAdapter

/**
 * A MultiType adapter for lists of data items: updateItems sets the rows that are bound, and
 * differ.submitList works out which rows changed and notifies the list of them.
 */
open class DecorationListAdapter : MultiTypeAdapter() {

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    })

    fun updateItems(list: List<Any>) {
        items = list
    }
}
