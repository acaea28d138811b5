package com.calnonia.main

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.calnonia.home.ui.HomeAty
import com.calnonia.login.ui.LoginAty
import com.calnonia.login.user.LoginSessionStore
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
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

    /** Starts the launcher activity, then each activity that the last one starts, until none does. */
    private fun start(name: String): Activity {
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity
        do {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            intent = next() ?: break
            screenshot(name, activity)
        } while (true)
        screenshot(name, activity)
        return activity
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

    @Test
    fun aSignedUpUserStartsAtHome() {
        val http = HttpClient.newHttpClient()
        fun post(path: String, json: String) = JsonParser.parseString(http.send(
            HttpRequest.newBuilder(URI.create(server.baseUrl() + path)).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString()
        ).body()).asJsonObject.getAsJsonObject("data")
        val phone = "501990001"
        val requestId = post("/api/lularty/accound/send_phone_code",
            """{"phone_area":"971","phone":"$phone","secret":"x","source":"register","region":"AE"}""").get("request_id").asString
        val session = post("/api/lularty/account/login/phone",
            """{"phone":"$phone","secret":"x","code":"${server.smsCode(phone)}","request_id":"$requestId","phone_area":"971","phone_country":"AE","sim_country":"AE"}""")
        val (uid, sid) = session.get("uid").asInt to session.get("session").asString
        post("/api/lularty/user_info/update?uid=$uid&sid=$sid",
            """{"update_info":{"nick":"Layla","birth":"2000-02-01","gender":2,"portrait":""}}""")
        LoginSessionStore.saveLogin(uid, sid)

        assertEquals(HomeAty::class.java, start("signed-up").javaClass)
    }
}
