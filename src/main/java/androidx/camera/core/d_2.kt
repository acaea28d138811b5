package androidx.camera.core

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.BundleCompat
import androidx.viewbinding.ViewBindings

/**
 * The shrunk helper that the bindings call to find a bound child view: D(id, root) hands on to
 * ViewBindings.findChildViewById(root, id); I(bundle, key, class) to BundleCompat.getParcelable.
 */
object d_2 {
    @JvmStatic
    fun D(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun <T : Parcelable> I(bundle: Bundle, key: String, clazz: Class<T>): T? = BundleCompat.getParcelable(bundle, key, clazz)

    /** Whether the pointer change is a press: down now and not before. */
    @JvmStatic
    fun g(change: androidx.compose.ui.input.pointer.q_2): Boolean = change.pressed && !change.previousPressed
}
