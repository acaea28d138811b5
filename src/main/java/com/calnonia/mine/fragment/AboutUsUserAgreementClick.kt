/*
 * Click handler that makes sure the shared host config exists, then opens the user agreement web
 * page.
 */
package com.calnonia.mine.fragment

import android.view.View
import androidx.constraintlayout.core.widgets.analyzer.q_2
import com.calnonia.main.http.NetCallHelper
import com.calnonia.main.utils.NavigationUtil
import web.UrlBuilder

internal class AboutUsUserAgreementClick(private val fragment: AboutUsFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        // requireContext throws if the fragment is detached, so this must run while attached.
        val context = fragment.requireContext()
        // create the shared host config on first use
        if (NetCallHelper.hostConfig == null) {
            // Assigned only while null, so every later click reuses the first instance.
            NetCallHelper.hostConfig = q_2()
        }
        NetCallHelper.hostConfig!!
        NavigationUtil.openUrl(
            context,
            UrlBuilder("https://h5.partyapp.example/app/about/index.html#/user-agreement").build()
        )
    }
}
