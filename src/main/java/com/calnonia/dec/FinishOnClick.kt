/*
 * Click handler that finishes the activity held by the given DecorationView.
 */
package com.calnonia.dec

import android.view.View

internal class FinishOnClick(private val tabs: DecorationView) : (View) -> Unit {
    override fun invoke(it: View) {
        tabs.aty.finish()
    }
}
