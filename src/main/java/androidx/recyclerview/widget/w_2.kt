package androidx.recyclerview.widget

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * The app's divider between the items of a horizontal list, which the shrinker moved into this
 * package: a is the divider's drawable (its width is the gap).
 */
class w_2(context: Context) : DividerItemDecoration(context, HORIZONTAL) {
    var a: Drawable? = null
        set(value) {
            field = value
            value?.let { setDrawable(it) }
        }
}
