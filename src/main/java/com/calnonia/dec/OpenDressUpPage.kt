/*
 * Click handler that opens a fixed dress-up web page using the clicked view's context. It first
 * makes sure NetCallHelper has a host configuration.
 */
package com.calnonia.dec

import android.content.Context
import android.view.View
import androidx.constraintlayout.core.widgets.analyzer.q_2
import com.calnonia.main.http.NetCallHelper
import com.calnonia.main.utils.NavigationUtil
import web.UrlBuilder

internal object OpenDressUpPage : (View) -> Unit {
    override fun invoke(it: View) {
        val context: Context = it.context
        // A new q_2 is created only when hostConfig is null, so the non-null assertion below
        // holds.
        NetCallHelper.hostConfig = (NetCallHelper.hostConfig ?: q_2())
        val hostConfig = NetCallHelper.hostConfig
        hostConfig!!
        // The page is opened with withParams set to true and a null third argument.
        NavigationUtil.openUrl(
            context, UrlBuilder(
                url = "https://h5.partyapp.example/app/simple-img/dress-up/index.html",
                withParams = true,
                null
            ).build()
        )
    }
}
