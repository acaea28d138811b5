package com.calnonia.login.ui.aty.expire

import android.content.Intent
import android.os.Looper
import androidx.compose.animation.core.h1_2
import app.binding.AatyAccountViolationBinding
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
import stubs.server.BackendServer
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

    private fun post(server: BackendServer, path: String, json: String): JsonObject = JsonParser.parseString(http.send(
        HttpRequest.newBuilder(URI.create(server.baseUrl() + path)).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString()
    ).body()).asJsonObject.getAsJsonObject("data")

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
        LoginSessionStore.saveLogin(first.get("uid").asInt, first.get("session").asString)
        login(server, "501660002") // on another device: the first session ends

        // Account management asks for the bound phone with the old session.
        val intent = Intent(RuntimeEnvironment.getApplication(), FgmWrapActivity::class.java)
            .putExtra("fragment_key", AccountManagementFragment::class.java.name)
        val aty = Robolectric.buildActivity(FgmWrapActivity::class.java, intent).setup().get()
        settle { generateSequence { shadowOf(aty).nextStartedActivity }.firstOrNull { it.component?.className == LoginAty::class.java.name } }
        assertEquals(0, LoginSessionStore.getLoginUid())
        assertEquals("", LoginSessionStore.getLoginSession())

        // A ban notice opens the violation screen; its button leads to log-in.
        h1_2.J(aty, "Your account is banned")
        val violation = Robolectric.buildActivity(AccountViolationAty::class.java, shadowOf(aty).nextStartedActivity).setup().get()
        val binding = AatyAccountViolationBinding.bind(violation.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))
        assertEquals("Your account is banned", binding.contentView.text.toString())
        binding.cancelView.performClick()
        assertEquals(LoginAty::class.java.name, shadowOf(violation).nextStartedActivity.component?.className)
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
