/*
 * A clickable span that opens an agreement page chosen by `type`, keeping the surrounding text's
 * look; on click it gives NetCallHelper a q_2 host config if it has none, builds the URL with
 * UrlBuilder and opens it using the clicked view's context.
 */
package com.calnonia.login.ui.fgm.options

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.constraintlayout.core.widgets.analyzer.q_2
import com.calnonia.main.http.NetCallHelper
import com.calnonia.main.utils.NavigationUtil
import web.UrlBuilder

class AgreementSpan(val type: Int): ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        // Leaves the text's style as it is (no link colour or underline)
    }

    override fun onClick(widget: View) {
        if (NetCallHelper.hostConfig == null) {
            NetCallHelper.hostConfig = q_2()
        }
        // Type 0 picks the privacy agreement page; 1 and any other value fall back to the user
        // agreement page.
        val url = when(type) {
            0 -> "https://h5.service.example/portal/about/index.html#/privacy-agreement"
            1 -> "https://h5.service.example/portal/about/index.html#/user-agreement"
            else -> "https://h5.service.example/portal/about/index.html#/user-agreement"
        }
        val url1 = UrlBuilder(url).build()
        NavigationUtil.openUrl(widget.context, url1)
    }
}
