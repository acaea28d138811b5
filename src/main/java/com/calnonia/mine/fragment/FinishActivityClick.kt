/*
 * Click handler that finishes the host activity; requireActivity throws if the fragment is no
 * longer attached.
 */
package com.calnonia.mine.fragment

import android.view.View

internal class FinishActivityClick(private val fragment: BlackListFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.requireActivity().finish()
    }
}
