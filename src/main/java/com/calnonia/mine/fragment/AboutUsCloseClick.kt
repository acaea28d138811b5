/*
 * Click handler that finishes the activity hosting the about-us fragment.
 */
package com.calnonia.mine.fragment

import android.view.View

internal class AboutUsCloseClick(private val fragment: AboutUsFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        fragment.requireActivity().finish()
    }
}
