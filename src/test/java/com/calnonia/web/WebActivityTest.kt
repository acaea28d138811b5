package com.calnonia.web

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.calnonia.main.base.applife.WebObserver
import com.calnonia.web.bean.WebPageBean
import com.calnonia.web.js.AppJsProxy
import com.vallelia.common.app.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.calnonia.main.AppTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The web screen: WebActivity loads the page it is opened with in a pooled WebView, and the page's
 * "js_quit_page" action, sent through the app's JS bridge, closes the screen.
 */
@RunWith(AppTestRunner::class)
class WebActivityTest {

    @Test
    fun pageLoadsAndItsCloseActionFinishesTheScreen() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.application = app
        AppContext.context = app
        // The WebView pool, filled as at the app's start once the main thread is idle.
        WebObserver().onAppCreate()
        shadowOf(Looper.getMainLooper()).idle()

        val page = WebPageBean(url = "https://h5.example.com/event")
        val intent = Intent(app, WebActivity::class.java).putExtra("WEB_INTENT_PARAMS", page)
        val screen = Robolectric.buildActivity(WebActivity::class.java, intent).setup()

        val fragment = screen.get().supportFragmentManager.fragments.filterIsInstance<WebFragment>().single()
        val webView = shadowOf(fragment.webView!!)
        assertEquals(page.url, webView.lastLoadedUrl)

        // What the page's script does: lulartyJs.executeClientScript(json).
        val bridge = webView.getJavascriptInterface("lulartyJs") as AppJsProxy
        bridge.executeClientScript("""{"action":"js_quit_page"}""")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(screen.get().isFinishing)
    }
}
