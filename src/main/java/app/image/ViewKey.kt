/*
 * Key built from an image view and a reuse flag; two keys match only when both the view and the
 * flag are equal.
 */
package app.image

import android.view.View
import android.widget.ImageView

class ViewKey(view: ImageView, val reuse: Boolean) : Key {

    val view: View = view

    /**
     * The same view with different reuse values gives two distinct keys.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is ViewKey
                && view == other.view && reuse == other.reuse
    }

    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + reuse.hashCode()
        return result
    }

}
