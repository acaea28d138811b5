/*
 * On click, passes the fragment to UserEditFragment's companion openPicSelector function.
 */
package com.calnonia.mine.fragment

import android.view.View

internal class OpenPicSelectorClickListener(private val fragment: UserEditFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        UserEditFragment.openPicSelector(fragment)
    }
}
