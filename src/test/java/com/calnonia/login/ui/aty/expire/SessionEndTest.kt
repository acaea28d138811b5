/*
 * Logs users in over HTTP against BackendServer, then drives the app's activities with Robolectric
 * to see how the app reacts when a second log-in with the same phone replaces a session. Only the
 * uid and session from the private login helper reach LoginSessionStore. Each test polls with
 * settle because the app's requests answer on other threads.
 */
package com.calnonia.login.ui.aty.expire

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.animation.core.h1_2
import app.binding.AatyAccountViolationBinding
import com.calnonia.home.ui.HomeAty
import com.calnonia.login.ui.J
import com.calnonia.login.ui.LoginAty
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.AppTestRunner
import com.calnonia.main.activity.FgmWrapActivity
import com.calnonia.mine.fragment.AccountManagementFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.conn.ConnServer
import stubs.server.BackendServer
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * A session replaced by a log-in elsewhere: the next request is answered 604, and the app logs out
 * and opens log-in. The account violation screen shows the server's notice and leads to log-in.
 */
@RunWith(AppTestRunner::class)
class SessionEndTest {
    private val http = HttpClient.newHttpClient()

    /**
     * Blocks until the server answers, parses the body as JSON and returns only its data object; a
     * body that is not a JSON object throws before any assertion runs.
     */
    private fun post(server: BackendServer, path: String, json: String): JsonObject = JsonParser.parseString(http.send(
        HttpRequest.newBuilder(URI.create(server.baseUrl() + path)).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString()
    ).body()).asJsonObject.getAsJsonObject("data")

    /**
     * Runs the two-step phone log-in: the first call yields a request_id, and the second must
     * carry that id together with the code that the server reports for this phone through smsCode.
     */
    private fun login(server: BackendServer, phone: String): JsonObject {
        val requestId = post(server, "/api/lularty/accound/send_phone_code",
            """{"phone_area":"971","phone":"$phone","secret":"x","source":"register","region":"AE"}""").get("request_id").asString
        return post(server, "/api/lularty/account/login/phone",
            """{"phone":"$phone","secret":"x","code":"${server.smsCode(phone)}","request_id":"$requestId","phone_area":"971","phone_country":"AE","sim_country":"AE"}""")
    }

    @Test
    fun anExpiredSessionAndTheViolationScreenLeadToLogIn() {
        val server = BackendServer.shared()
        val first = login(server, "501660002")
        // The order matters: the store must hold the first session before the second log-in, so
        // the app below presents the session that the second log-in ends.
        LoginSessionStore.saveLogin(first.get("uid").asInt, first.get("session").asString)
        login(server, "501660002") // on another device: the first session ends

        // Account management asks for the bound phone with the old session.
        val intent = Intent(RuntimeEnvironment.getApplication(), FgmWrapActivity::class.java)
            .putExtra("fragment_key", AccountManagementFragment::class.java.name)
        val aty = Robolectric.buildActivity(FgmWrapActivity::class.java, intent).setup().get()
        // nextStartedActivity removes each intent it returns, so the sequence drains started
        // intents until one targets LoginAty; any others drained on the way are dropped, and if
        // none matches, settle tries again.
        settle { generateSequence { shadowOf(aty).nextStartedActivity }.firstOrNull { it.component?.className == LoginAty::class.java.name } }
        assertEquals(0, LoginSessionStore.getLoginUid())
        assertEquals("", LoginSessionStore.getLoginSession())

        // A ban notice opens the violation screen; its button leads to log-in.
        h1_2.J(aty, "Your account is banned")
        // Reads the next intent aty started after the LoginAty one and builds AccountViolationAty
        // from it; the assertion below shows whether the notice text came through that intent.
        val violation = Robolectric.buildActivity(AccountViolationAty::class.java, shadowOf(aty).nextStartedActivity).setup().get()
        val binding = AatyAccountViolationBinding.bind(violation.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))
        assertEquals("Your account is banned", binding.contentView.text.toString())
        binding.cancelView.performClick()
        assertEquals(LoginAty::class.java.name, shadowOf(violation).nextStartedActivity.component?.className)
    }

    /**
     * A user at home, on the long connection, logs in on another device: the server's push of the
     * new session opens the session-expired screen here, and the session here is gone.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aLogInOnAnotherDeviceOpensTheSessionExpiredScreen() {
        val server = BackendServer.shared()
        val first = login(server, "501660003")
        val (uid, sid) = first.get("uid").asInt to first.get("session").asString
        // Fills in the profile as AppDriver.signedUp does, with both uid and sid in the query.
        post(server, "/api/lularty/user_info/update?uid=$uid&sid=$sid", """{"update_info":{"nick":"Sara","birth":"2000-02-01","gender":2,"portrait":""}}""")
        LoginSessionStore.saveLogin(uid, sid)
        val app = RuntimeEnvironment.getApplication()
        // Writes server.conn's public key and its id to the same preferences that
        // AppDriver.freshInstall writes them to.
        app.getSharedPreferences("RSA-PREF", 0).edit()
            .putString("PUBLIC_KEY", server.conn.publicKey()).putInt("PUBLIC_ID", server.conn.publicKeyId()).commit()
        // Follows the screens from the launcher intent: each activity that is not HomeAty is
        // built, and the next intent the app starts becomes the next step; settle fails the test
        // if a screen starts none.
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        while (intent.component!!.className != HomeAty::class.java.name) {
            Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            intent = settle { shadowOf(app).nextStartedActivity }
        }
        val home = Robolectric.buildActivity(HomeAty::class.java, intent).setup().get()
        // Home is on the long connection once a push to the user lands.
        settle { server.conn.pushToUser(uid.toLong(), ConnServer.message("ipa.msg", "", JsonObject())).takeIf { it > 0 } }

        login(server, "501660003")
        // Intents for other activities are taken off the queue and dropped while polling.
        val expired = settle { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == LoginSessionExpireAty::class.java.name } }
        assertEquals("", LoginSessionStore.getLoginSession())
        val screen = Robolectric.buildActivity(LoginSessionExpireAty::class.java, expired).setup().get()
        val view = screen.window.decorView
        // The decor view has a size only after setup has laid it out; unlike AppDriver.draw, this
        // does not raise zero to 1, so an unmeasured view makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        File("target/screens/session-expired.png").apply { parentFile.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun <T> settle(value: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }
}
