/*
 * Exercises the decoration store against the shared BackendServer. Local HTTP helpers sign users
 * in and read the worn-resource list, and LoginSessionStore hands the session to the activities.
 * One test opens DecorationAty, waits for the first row of the avatar-frame fragment and wears it.
 * It then waits for the server to list one worn item and for the row's action to switch. The other
 * test previews a resource for a user whose sign-up was never finished, taps wear, and expects the
 * label unchanged and no toast. waitUntil pumps the main looper between short sleeps so callbacks
 * from background requests can run.
 */
package com.calnonia.dec

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnonia.dec.tab.avatar.AvatarBoxFgm
import com.calnonia.dec.bean.DecorationUserResource
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.AppTestRunner
import com.calnonia.main.R
import com.calnonia.main.activity.FgmWrapActivity
import com.calnonia.main.utils.NavigationUtil
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration

/**
 * A newcomer opens the decoration store on its first tab (avatar frames) and wears the frame of
 * the newcomer's pack: the server holds it as worn, and the row shows the remove action.
 */
@RunWith(AppTestRunner::class)
class DecorationAtyTest {

    /**
     * Returns only the response's data object: null if the body has none, and a body that is not
     * JSON throws. Each call builds a new HttpClient.
     */
    private fun BackendServer.post(path: String, json: String) = JsonParser.parseString(HttpClient.newHttpClient().send(
        HttpRequest.newBuilder(URI.create(baseUrl() + path)).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString()
    ).body()).asJsonObject.getAsJsonObject("data")

    /** A new user's log-in by phone and SMS code: its uid and session. */
    private fun BackendServer.logIn(phone: String): com.google.gson.JsonObject {
        // Signs in by phone in two requests. The request_id from sending the code and the server's
        // smsCode for that phone go into the login, whose data holds uid and session.
        val requestId = post("/api/lularty/accound/send_phone_code",
            """{"phone_area":"971","phone":"$phone","secret":"x","source":"register","region":"AE"}""").get("request_id").asString
        return post("/api/lularty/account/login/phone",
            """{"phone":"$phone","secret":"x","code":"${smsCode(phone)}","request_id":"$requestId","phone_area":"971","phone_country":"AE","sim_country":"AE"}""")
    }

    /**
     * Polls for up to 10 seconds of wall time, advancing the looper's clock 10 ms and sleeping 10
     * ms per round. The final assertTrue evaluates the condition again, so a timeout fails the
     * test.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun wearingAnAvatarFrameFromTheStore() {
        val server = BackendServer.shared()
        val login = server.logIn("501880011")
        val session = login.get("session").asString
        // Signing up gives the newcomer's pack of decorations, none worn.
        server.post("/api/lularty/user_info/update?sid=$session",
            """{"update_info":{"nick":"Dresser","birth":"2000-01-01","gender":1}}""")
        LoginSessionStore.saveLogin(login.get("uid").asInt, session)
        // The res_scenes and in_use filters select what the test counts as worn: the first ten
        // items from last_id 0.
        fun worn() = server.post("/client/user-profile/v1/get/user_resource?sid=$session",
            """{"res_scenes":1,"in_use":1,"last_id":0,"size":10}""").getAsJsonArray("user_resource_list")
        // Nothing is worn before the store opens, so a later count of one can only come from the
        // click.
        assertEquals(0, worn().size())

        val aty = Robolectric.buildActivity(DecorationAty::class.java).setup().get()
        // Looks the row up afresh on each call; it stays null until the AvatarBoxFgm's view exists
        // and its list has laid out a row.
        fun firstRow() = aty.supportFragmentManager.fragments.firstOrNull { it is AvatarBoxFgm }
            ?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.getChildAt(0)
        waitUntil { firstRow() != null }
        val action = firstRow()!!.findViewById<TextView>(R.id.actionView)!!
        assertEquals(aty.getString(R.string.decoration_action_use), action.text.toString())
        action.performClick()

        // The server must list exactly one worn item, resource 1001. Only then is the row's label
        // expected to read remove.
        waitUntil { worn().size() == 1 }
        assertEquals(1001, worn()[0].asJsonObject.get("res_id").asInt)
        waitUntil { firstRow()!!.findViewById<TextView>(R.id.actionView)!!.text.toString() == aty.getString(R.string.decoration_action_remove) }
    }

    @Test
    fun aBackgroundThatTheServerTurnsDownStaysUnworn() {
        val server = BackendServer.shared()
        val login = server.logIn("501880012")
        // Without a finished sign-up, no newcomer's pack: the server refuses to put on the night sky.
        LoginSessionStore.saveLogin(login.get("uid").asInt, login.get("session").asString)
        val aty = Robolectric.buildActivity(DecorationAty::class.java).setup().get()
        // Robolectric does not launch started activities, so the preview's intent is taken from
        // the store's shadow and built into its own FgmWrapActivity.
        NavigationUtil.previewDecoration(aty, 2, DecorationUserResource(0, 2001, null, null, 1, null, null, null))
        val preview = Robolectric.buildActivity(FgmWrapActivity::class.java, shadowOf(aty).nextStartedActivity).setup().get()
        val button = preview.findViewById<TextView>(R.id.idWearingOrRemoveTv)!!
        val wear = aty.getString(R.string.user_wearing_label)
        assertEquals(wear, button.text.toString())
        button.performClick()

        // With no condition to wait for, a fixed 150 rounds of 10 ms looper time plus a 10 ms
        // sleep give the refused request time to answer.
        repeat(150) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) }
        assertEquals(wear, button.text.toString())
        // getTextOfLatestToast is null when no toast was shown, so the refusal must pass silently.
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}
