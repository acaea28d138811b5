package androidx.camera.core

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * The shrunk helper that the bindings call to find a bound child view: D(id, root) hands on to
 * ViewBindings.findChildViewById(root, id).
 */
object d_2 {
    @JvmStatic
    fun D(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}
