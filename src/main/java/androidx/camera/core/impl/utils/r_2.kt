package androidx.camera.core.impl.utils

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate

/**
 * The app's base for multitype item delegates, which the shrinker moved into this package (and
 * merged with the plain base types of some page states): P creates a row's view holder and O binds
 * an item to it.
 */
abstract class r_2 : ItemViewDelegate<Any, RecyclerView.ViewHolder>() {

    open fun P(context: Context, parent: ViewGroup): RecyclerView.ViewHolder =
        throw UnsupportedOperationException("${javaClass.name} creates no rows")

    open fun O(holder: RecyclerView.ViewHolder, item: Any) {}

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder = P(context, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) = O(holder, item)

    companion object {
        /** media3's argument check: throws IllegalArgumentException when the expression is false. */
        @JvmStatic
        fun h(expression: Boolean) {
            require(expression)
        }

        /** media3's decoding of the first length bytes of data into a bitmap. */
        @JvmStatic
        fun t(data: ByteArray?, length: Int): android.graphics.Bitmap = androidx.media3.datasource.BitmapUtil.decode(data!!, length, null)

        /** TextViewCompat.setTextAppearance, which the shrinker moved into this class. */
        @JvmStatic
        fun X(textView: TextView, resId: Int) = TextViewCompat.setTextAppearance(textView, resId)
    }
}
