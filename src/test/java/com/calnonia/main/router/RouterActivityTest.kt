/*
 * Creates two users over HTTP, saves the first one's session, and sends the app a deep link to the
 * second user's page. The test checks three steps in order: the manifest resolves the link to
 * RouterActivity, the router finishes after starting UserInfoActivity, and that profile later
 * shows the nick set through the server. The BackendServer extensions keep the HTTP calls next to
 * the server they target.
 */
package com.calnonia.main.router

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.AppTestRunner
import com.calnonia.main.R
import com.calnonia.mine.UserInfoActivity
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
import java.time.Duration

/**
 * A deep link to a user's page (lularty://…?pname=userpage&peer_id=…) reaches the router through
 * the manifest, which opens that user's profile: it shows the user's nick from the server.
 */
@RunWith(AppTestRunner::class)
class RouterActivityTest {

    private fun BackendServer.post(path: String, json: String) = JsonParser.parseString(HttpClient.newHttpClient().send(
        HttpRequest.newBuilder(URI.create(baseUrl() + path)).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString()
    ).body()).asJsonObject.getAsJsonObject("data")

    /**
     * Logs a phone in with the two-step code flow, then sets its nick; the update passes only the
     * session in the query.
     */
    private fun BackendServer.newUser(phone: String, nick: String): Pair<Int, String> {
        val requestId = post("/api/lularty/accound/send_phone_code",
            """{"phone_area":"971","phone":"$phone","secret":"x","source":"register","region":"AE"}""").get("request_id").asString
        val login = post("/api/lularty/account/login/phone",
            """{"phone":"$phone","secret":"x","code":"${smsCode(phone)}","request_id":"$requestId","phone_area":"971","phone_country":"AE","sim_country":"AE"}""")
        val session = login.get("session").asString
        post("/api/lularty/user_info/update?sid=$session", """{"update_info":{"nick":"$nick","birth":"2000-01-01","gender":2}}""")
        return login.get("uid").asInt to session
    }

    @Test
    fun aUserPageLinkOpensThatUsersProfile() {
        val server = BackendServer.shared()
        val (me, session) = server.newUser("501880021", "Visitor")
        val (peer, _) = server.newUser("501880022", "Linked user")
        // Only the visitor is logged in on the device; the peer exists only on the server.
        LoginSessionStore.saveLogin(me, session)

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("lularty://open?pname=userpage&peer_id=$peer"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val app = RuntimeEnvironment.getApplication()
        // resolveActivity checks the manifest's intent filters, so this fails if the scheme or the
        // BROWSABLE category stops matching RouterActivity.
        assertEquals(RouterActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val router = Robolectric.buildActivity(RouterActivity::class.java, link).setup().get()
        // setup runs the router's lifecycle up to resume, so the router has to have finished
        // itself by then.
        assertTrue(router.isFinishing)
        val opened = shadowOf(router).nextStartedActivity
        assertEquals(UserInfoActivity::class.java.name, opened.component!!.className)

        val profile = Robolectric.buildActivity(UserInfoActivity::class.java, opened).setup().get()
        // A ten-second wall-clock deadline; each round advances the main looper's clock by 10 ms
        // and sleeps 10 ms so that the profile request can answer on its own thread.
        val deadline = System.currentTimeMillis() + 10_000
        fun nick() = profile.findViewById<TextView>(R.id.idNickTv)?.text?.toString()
        while (nick() != "Linked user" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertEquals("Linked user", nick())
    }
}
