/*
 * Logs a user in over HTTP, publishes a release on the shared BackendServer and runs the app's
 * version check, then opens the settings and home screens to see how the newer release is offered.
 * publishRelease changes server state that other tests see, so each test ends by publishing the
 * 1.3.00 release name again, the version that the about-us page shows. settle repeats its check
 * between main-looper passes because the check's answer arrives on another thread.
 */
package com.calnonia.main.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import app.binding.AboutUs
import app.binding.SettingBinding
import app.binding.VersionUpdateDialog
import com.calnonia.home.ui.HomeAty
import com.calnonia.home.ui.fgm.VersionUpdateTipFgmDialog
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.config.mng.GlobalConfigManager
import com.calnonia.main.AppTestRunner
import com.calnonia.main.utils.AppLocaleUtil
import com.calnonia.mine.fragment.AboutUsFragment
import com.calnonia.mine.fragment.SettingFragment
import com.calnonia.web.bean.WebPageBean
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** Settings' about-us page marks a newer published release, and its version row leads to the store page. */
@RunWith(AppTestRunner::class)
class AboutUsReleaseTest {
    private val http = HttpClient.newHttpClient()

    private fun post(server: BackendServer, path: String, json: String): JsonObject = JsonParser.parseString(http.send(
        HttpRequest.newBuilder(URI.create(server.baseUrl() + path)).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString()
    ).body()).asJsonObject.getAsJsonObject("data")

    /** Logs a new user in by phone and SMS code, and saves the session as the app does. */
    private fun logIn(server: BackendServer, phone: String) {
        // The code is read back from the server with smsCode rather than received by SMS, and it
        // is sent along with the request_id from the first call.
        val requestId = post(server, "/api/lularty/accound/send_phone_code",
            """{"phone_area":"971","phone":"$phone","secret":"x","source":"register","region":"AE"}""").get("request_id").asString
        val login = post(server, "/api/lularty/account/login/phone",
            """{"phone":"$phone","secret":"x","code":"${server.smsCode(phone)}","request_id":"$requestId","phone_area":"971","phone_country":"AE","sim_country":"AE"}""")
        LoginSessionStore.saveLogin(login.get("uid").asInt, login.get("session").asString)
    }

    @Test
    fun aboutUsShowsThatANewerReleaseIsOut() {
        val server = BackendServer.shared()
        logIn(server, "501660003")
        // The second argument is false here and true in the forced-update test below.
        server.publishRelease("LULARTY9.9.99_Android", false, "New gifts")
        AppLocaleUtil.checkVersionUpdate() // as the app does at each start of a logged-in user

        val settings = Robolectric.buildActivity(FgmWrapActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            FgmWrapActivity::class.java).putExtra("fragment_key", SettingFragment::class.java.name)).setup().get()
        // Tapping the about-us row starts a second FgmWrapActivity, which is built from that
        // intent on the next line.
        SettingBinding.bind(settings.fragment!!.requireView()).idAoutUsLayout.performClick()
        val aty = Robolectric.buildActivity(FgmWrapActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val binding = AboutUs.bind((aty.fragment as AboutUsFragment).requireView())
        assertEquals("v1.3.00", binding.versionText.text.toString())

        // Once the check's answer is in, the version row leads to the store page, and its tip marks the release.
        val store = settle { binding.versionLayout.performClick(); shadowOf(aty).nextStartedActivity }
        assertEquals(View.VISIBLE, binding.versionTipImage.visibility)
        // The expected URL is built from the package name, so it holds for any applicationId.
        assertEquals("https://play.google.com/store/apps/details?id=${aty.packageName}",
            store.getParcelableExtra<WebPageBean>("WEB_INTENT_PARAMS")?.url)
        server.publishRelease("LULARTY1.3.00_Android", false, "") // this app's own version is the newest again
    }

    @Test
    fun aForcedUpdateDownloadsFromTheStoreAndStaysOpen() {
        val server = BackendServer.shared()
        logIn(server, "501660004")
        server.publishRelease("LULARTY9.9.99_Android", true, "Security fix")
        AppLocaleUtil.checkVersionUpdate()
        GlobalConfigManager.refreshConfig() // as the launcher does

        // Home offers the forced update; its download button opens the store page, and the dialog stays.
        val home = Robolectric.buildActivity(HomeAty::class.java).setup().get()
        // The cast to a nullable type lets settle keep polling while no fragment has that tag yet.
        val dialog = settle { home.supportFragmentManager.findFragmentByTag("VersionUpdateTipFgmDialog") as VersionUpdateTipFgmDialog? }
        VersionUpdateDialog.bind(dialog.requireView()).downloadingTextView.performClick()
        val store = settle { shadowOf(home).nextStartedActivity?.getParcelableExtra<WebPageBean>("WEB_INTENT_PARAMS") }
        assertEquals("https://play.google.com/store/apps/details?id=${home.packageName}", store.url)
        // Runs whatever the click posted to the main looper, so a dismissal queued by it would
        // already have happened before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.dialog!!.isShowing)
        server.publishRelease("LULARTY1.3.00_Android", false, "")
    }

    /**
     * Up to 400 idle passes with 25 ms sleeps between them, returning the first non-null value or
     * failing with an AssertionError.
     */
    private fun <T> settle(value: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }
}
