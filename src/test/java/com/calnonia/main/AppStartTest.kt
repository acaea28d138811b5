package com.calnonia.main

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.c_2
import com.calnonia.login.view.code.MultiCodeView
import com.calnonia.home.ui.HomeAty
import com.calnonia.login.ui.LoginAty
import com.calnonia.login.user.LoginSessionStore
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Before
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
import java.time.Duration

/**
 * The app from its launcher, as the manifest names it, against the stand-ins: each screen it opens
 * is followed and drawn to target/screens/<test>-<n>-<screen>.png. The README's start command.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer.shared()
    private var shots = 0

    /**
     * Each run starts as a fresh install would, with no session (the app's state outlives a test),
     * and with the long-connection stand-in's public key where the app keeps the server's (a setting).
     */
    @Before
    fun freshInstall() {
        LoginSessionStore.clearSession()
        app.getSharedPreferences("RSA-PREF", 0).edit()
            .putString("PUBLIC_KEY", server.conn.publicKey()).putInt("PUBLIC_ID", server.conn.publicKeyId()).commit()
    }

    /** Starts the launcher activity, then follows the screens it opens. */
    private fun start(name: String): Activity = follow(name, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** Starts the intent's activity, then each activity that the last one starts, until none does. */
    private fun follow(name: String, first: android.content.Intent): Activity {
        var intent = first
        repeat(5) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            screenshot(name, activity)
            intent = next() ?: return activity
        }
        throw AssertionError("$name: the screens keep opening others, last ${intent.component?.className}")
    }

    /** The next activity started (the requests answer on other threads); null if none within 3 s. */
    private fun next(): android.content.Intent? {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    private fun screenshot(name: String, activity: Activity) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name-${++shots}-${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun withoutASessionTheLauncherOpensLogIn() {
        assertEquals(LoginAty::class.java, start("no-session").javaClass)
    }

    /** Runs the main looper until value gives something (the requests answer on other threads). */
    private fun <T> settle(value: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /** A user who signed up before, on another device: (uid, session). */
    private fun post(path: String, json: String) = JsonParser.parseString(HttpClient.newHttpClient().send(
        HttpRequest.newBuilder(URI.create(server.baseUrl() + path)).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString()
    ).body()).asJsonObject.getAsJsonObject("data")

    private fun signedUp(phone: String): Pair<Int, String> {
        val requestId = post("/api/lularty/accound/send_phone_code",
            """{"phone_area":"971","phone":"$phone","secret":"x","source":"register","region":"AE"}""").get("request_id").asString
        val session = post("/api/lularty/account/login/phone",
            """{"phone":"$phone","secret":"x","code":"${server.smsCode(phone)}","request_id":"$requestId","phone_area":"971","phone_country":"AE","sim_country":"AE"}""")
        val (uid, sid) = session.get("uid").asInt to session.get("session").asString
        post("/api/lularty/user_info/update?uid=$uid&sid=$sid", """{"update_info":{"nick":"Layla","birth":"2000-02-01","gender":2,"portrait":""}}""")
        return uid to sid
    }

    @Test
    fun aSessionPassesTheStatusCheckToHomeAndItsRooms() {
        val (host, hostSid) = signedUp("501990003")
        post("/api/lularty/pridedor/create?uid=$host&sid=$hostSid",
            """{"cover":"cover.png","title":"Layla's lounge","label":["Chat"],"seat_count":9}""")
        val (uid, sid) = signedUp("501990002")
        LoginSessionStore.saveLogin(uid, sid)
        val home = start("session")
        assertEquals(HomeAty::class.java, home.javaClass)
        // The room list loads on its own once home opens.
        settle { home.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount?.takeIf { it > 0 } }
        screenshot("session", home)
    }

    @Test
    fun aSignedUpUserLogsInByPhoneAndReachesHome() {
        val phone = "501990001"
        val (uid, _) = signedUp(c_2.C(phone))
        val login = start("log-in")
        login.findViewById<View>(R.id.phoneLogin)!!.performClick()
        settle { login.findViewById<EditText>(R.id.phoneEt) }.setText(phone)
        login.findViewById<View>(R.id.nextTv)!!.performClick()
        // The code page opens once the stand-in has sent the code; the user types it in.
        val boxes = settle { login.findViewById<MultiCodeView>(R.id.multiCodeView) }
        screenshot("log-in", login)
        server.smsCode(c_2.C(phone)).forEachIndexed { i, digit -> (boxes.getChildAt(i) as EditText).setText(digit.toString()) }

        val home = follow("log-in", settle { shadowOf(app).nextStartedActivity })
        assertEquals(HomeAty::class.java, home.javaClass)
        assertEquals(3, (home as HomeAty).homeView.value.viewBinding.tabLayout.tabCount)
        // Home holds the long connection, logged in under the user's uid: a push to the uid lands.
        settle { server.conn.pushToUser(uid.toLong(), ConnServer.message("ipa.msg", "screen_chat", JsonObject())).takeIf { it > 0 } }
    }
}
