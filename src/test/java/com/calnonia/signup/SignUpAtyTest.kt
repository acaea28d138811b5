/*
 * Registers a new user from end to end: it gets an SMS code from the backend server over HTTP,
 * logs in with it, stores the session and refreshes the config, then opens the sign-up activity
 * under Robolectric. It fills the nickname, gender and birthday through the views and the
 * birth-calendar dialog, and submits. It then checks that home is started and that the server's
 * user record holds the entered values. Dialogs, portraits and replies arrive asynchronously, so
 * each wait goes through settle.
 */
package com.calnonia.signup

import android.os.Looper
import app.binding.BirthCalendarDialogBinding
import app.binding.SignUpBinding
import com.calnonia.config.mng.GlobalConfigManager
import com.calnonia.home.ui.HomeAty
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.AppTestRunner
import com.calnonia.main.R
import com.calnonia.mine.fragment.BirthCalendarFgmDialog
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** A newly logged-in user fills the sign-up screen and registers: the server holds the profile and home opens. */
@RunWith(AppTestRunner::class)
class SignUpAtyTest {
    private val http = HttpClient.newHttpClient()

    /**
     * Sends the JSON body as a POST with a JSON content type and reads the whole reply as a
     * string. It parses the reply and returns only its "data" object.
     */
    private fun post(server: BackendServer, path: String, json: String): JsonObject = JsonParser.parseString(http.send(
        HttpRequest.newBuilder(URI.create(server.baseUrl() + path)).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString()
    ).body()).asJsonObject.getAsJsonObject("data")

    @Test
    fun aNewUserRegistersNicknameGenderAndBirthdayAndGoesHome() {
        val server = BackendServer.shared()
        val phone = "501660001"
        // The code-sending reply's request_id must be passed back with the code at login.
        val requestId = post(server, "/api/lularty/accound/send_phone_code",
            """{"phone_area":"971","phone":"$phone","secret":"x","source":"register","region":"AE"}""").get("request_id").asString
        // The code is read from the server itself, so the login needs no real SMS.
        val login = post(server, "/api/lularty/account/login/phone",
            """{"phone":"$phone","secret":"x","code":"${server.smsCode(phone)}","request_id":"$requestId","phone_area":"971","phone_country":"AE","sim_country":"AE"}""")
        val (uid, session) = login.get("uid").asInt to login.get("session").asString
        LoginSessionStore.saveLogin(uid, session)
        GlobalConfigManager.refreshConfig() // as the launcher does at each start: the default portraits

        val aty = Robolectric.buildActivity(SignUpAty::class.java).setup().get()
        val binding = SignUpBinding.bind(aty.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))
        binding.nameEt.setText("Layla")
        binding.femaleLayout.performClick()
        binding.birthdayLayout.performClick()
        // The dialog is added by a fragment transaction, so it is only found by its tag once the
        // main looper has run.
        val dialog = settle { aty.supportFragmentManager.findFragmentByTag("BirthCalendarFgmDialog") as BirthCalendarFgmDialog? }
        // The dialog's view is null until it has been created, so settle waits for it.
        val picker = BirthCalendarDialogBinding.bind(settle { dialog.view })
        // DatePicker months start at zero, so month 5 is June, which the birthday text shows as
        // 1995-06-15.
        picker.datePicker.updateDate(1995, 5, 15)
        picker.idDone.performClick()
        assertEquals("1995-06-15", binding.birthdayTv.text.toString())
        // Waits until the avatar view's tag holds a non-empty string before submitting.
        settle { (binding.avatarImg.tag as String?)?.takeIf { it.isNotEmpty() } } // the default female portrait
        binding.doneBtn.performClick()

        // Home opens once the server has taken the profile.
        assertEquals(HomeAty::class.java.name, settle { shadowOf(aty).nextStartedActivity }.component?.className)
        val user = post(server, "/api/lularty/user_info/query?sid=$session", """{"get_uid":$uid}""")
        // Gender is stored as "1" after the female option was clicked.
        assertEquals(listOf("Layla", "1995-06-15", "1"), listOf("nick", "birth", "gender").map { user.get(it).asString })
    }

    /**
     * Runs the main looper's queued tasks and then checks the value, up to 400 times with 25 ms
     * sleeps, which is about 10 s plus the looper's own work. It returns the first non-null result
     * and throws AssertionError("timed out") if none comes.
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
