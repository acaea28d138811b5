/*
 * Closes the hosting activity on click; requireActivity throws if the fragment is detached.
 */
package com.calnonia.mine.fragment

import android.view.View

internal class FinishClickListener(private val fragment: UserEditFragment) : Function1<View, Unit> {
    override operator fun invoke(it: View) {
        fragment.requireActivity().finish()
    }
}
