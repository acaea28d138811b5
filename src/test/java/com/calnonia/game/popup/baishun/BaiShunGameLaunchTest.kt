package com.calnonia.game.popup.baishun

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.calnonia.game.GameCenter
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.AppTestRunner
import com.calnonia.main.R
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration

/**
 * Opening a room game asks the server for the game list first. The game packages come from the
 * game provider, so the stand-in's list is empty: the launcher stops there, before the download,
 * the auth code and the game popup, and the loading popup tells the user.
 */
@RunWith(AppTestRunner::class)
class BaiShunGameLaunchTest {

    private fun BackendServer.post(path: String, json: String) = JsonParser.parseString(HttpClient.newHttpClient().send(
        HttpRequest.newBuilder(URI.create(baseUrl() + path)).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString()
    ).body()).asJsonObject.getAsJsonObject("data")

    @Test
    fun aGameMissingFromTheServersListIsReportedAsNotLoaded() {
        val server = BackendServer.shared()
        val phone = "501880031"
        val requestId = server.post("/api/lularty/accound/send_phone_code",
            """{"phone_area":"971","phone":"$phone","secret":"x","source":"register","region":"AE"}""").get("request_id").asString
        val login = server.post("/api/lularty/account/login/phone",
            """{"phone":"$phone","secret":"x","code":"${server.smsCode(phone)}","request_id":"$requestId","phone_area":"971","phone_country":"AE","sim_country":"AE"}""")
        LoginSessionStore.saveLogin(login.get("uid").asInt, login.get("session").asString)
        val aty = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        GameCenter.openBaiShunGame(1001, aty, "room-1")
        val loading = ShadowDialog.getLatestDialog()!!
        val failed = aty.getString(R.string.game_list_load_fail)
        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowToast.getTextOfLatestToast() != failed && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertEquals(failed, ShadowToast.getTextOfLatestToast())
        assertEquals(failed, loading.findViewById<TextView>(R.id.textView)!!.text.toString())
        // The loading popup closes a second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(loading.isShowing)
    }
}
