package com.calnonia.main

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import com.calnonia.login.user.LoginSessionStore
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.util.ReflectionHelpers
import stubs.server.BackendServer
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration

/**
 * Drives the app as a user would, for the tests that start it from its launcher: other users act over
 * HTTP on the backend stand-in, and each screen is drawn to target/screens/<name>-<n>-<screen>.png.
 */
abstract class AppDriver {
    protected val app = RuntimeEnvironment.getApplication()
    protected val server = BackendServer.shared()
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
    protected fun start(name: String): Activity = follow(name, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** Starts the intent's activity, then each activity that the last one starts, until none does. */
    protected fun follow(name: String, first: Intent): Activity {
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
    protected fun next(): Intent? {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    protected fun screenshot(name: String, activity: Activity) = draw("$name-${++shots}-${activity.javaClass.simpleName}", activity.window.decorView)

    /** Draws the view (a dialog's or a popup's, which have windows of their own) to target/screens/<name>.png. */
    protected fun draw(name: String, view: View) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Runs the main looper, its clock with it, until value gives something other than null or false (the requests answer on other threads). */
    protected fun <T> settle(value: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            value()?.takeIf { it != false }?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /** The data of the backend stand-in's answer to a POST. */
    protected fun post(path: String, json: String): JsonObject = JsonParser.parseString(HttpClient.newHttpClient().send(
        HttpRequest.newBuilder(URI.create(server.baseUrl() + path)).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString()
    ).body()).asJsonObject.getAsJsonObject("data")

    /** A user who signed up before, on another device, at the number +area phone: (uid, session). */
    protected fun signedUp(phone: String, nick: String = "Layla", area: String = "971", country: String = "AE"): Pair<Int, String> {
        val requestId = post("/api/lularty/accound/send_phone_code",
            """{"phone_area":"$area","phone":"$phone","secret":"x","source":"register","region":"$country"}""").get("request_id").asString
        val session = post("/api/lularty/account/login/phone",
            """{"phone":"$phone","secret":"x","code":"${server.smsCode(phone)}","request_id":"$requestId","phone_area":"$area","phone_country":"$country","sim_country":"AE"}""")
        val (uid, sid) = session.get("uid").asInt to session.get("session").asString
        post("/api/lularty/user_info/update?uid=$uid&sid=$sid", """{"update_info":{"nick":"$nick","birth":"2000-02-01","gender":2,"portrait":""}}""")
        return uid to sid
    }

    /** The signed-up user (uid, session) follows the target, on their device. */
    protected fun followUser(user: Pair<Int, String>, target: Int) =
        post("/api/lularty/ur/follow?uid=${user.first}&sid=${user.second}", """{"target_uid":$target,"follow_type":1}""")

    companion object {
        /**
         * Puts the device on Wi-Fi, where the app downloads, its network named as a device's is, with the
         * network-state permission that a device grants at install, and room on its storage (Robolectric's is full).
         */
        @Suppress("DEPRECATION")
        fun onWifi() {
            val app = RuntimeEnvironment.getApplication()
            ShadowStatFs.registerStats("/", 1 shl 20, 1 shl 20, 1 shl 20)
            shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_NETWORK_STATE)
            val network = app.getSystemService(ConnectivityManager::class.java)!!
            shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED).also { ReflectionHelpers.setField(it, "mTypeName", "WIFI") })
            shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            })
        }
    }

    /** The texts that a view shows, its children's included. */
    protected fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
