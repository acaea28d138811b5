/*
 * A single shared click handler whose body does nothing.
 */
package com.calnonia.mine.fragment

import android.view.View

internal object EmptyClickListener : Function1<View, Unit> {
    override fun invoke(p1: View) {
        // Clicks are ignored.
    }
}
