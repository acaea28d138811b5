/*
 * Click handler that finishes the activity hosting the preview fragment, whatever view was
 * clicked.
 */
package com.calnonia.dec

import android.view.View

internal class SafeOnViewCreatedFinish(
    private val fragment: PreviewBackgroundFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.requireActivity().finish()
    }
}
