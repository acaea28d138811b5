package androidx.core.view

import android.view.View

/** The window-insets listener as the app's merged callbacks implement it: h applies the insets. */
interface e0 : OnApplyWindowInsetsListener {

    fun h(view: View, insets: u2_2): u2_2

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = h(v, insets)
}
