/*
 * Click handler that finishes the activity hosting the language-change fragment.
 */
package com.calnonia.mine.fragment

import android.view.View

internal class ChangeLanguageFragmentInitListener1(
    private val fragment: ChangeLanguageFragment,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        fragment.requireActivity().finish()
    }
}
