package com.calnonia.chr.ui.room.stream

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnonia.chr.ui.room.bean.args.ChatroomPageArgs
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.AppTestRunner
import com.calnonia.main.R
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

/** Entering someone's room and taking a free seat: the server seats the user, and the seat shows them. */
@RunWith(AppTestRunner::class)
class ChatroomStreamAtyTest {
    private val server = BackendServer.shared()

    private fun post(path: String, json: String): JsonObject = JsonParser.parseString(HttpClient.newHttpClient().send(
        HttpRequest.newBuilder(URI.create(server.baseUrl() + path)).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString()
    ).body()).asJsonObject.getAsJsonObject("data")

    /** A logged-in user with a nickname; returns (uid, the query its requests carry). */
    private fun newUser(phone: String, nick: String): Pair<Int, String> {
        val requestId = post("/api/lularty/accound/send_phone_code",
            """{"phone_area":"971","phone":"$phone","secret":"x","source":"register","region":"AE"}""").get("request_id").asString
        val session = post("/api/lularty/account/login/phone",
            """{"phone":"$phone","secret":"x","code":"${server.smsCode(phone)}","request_id":"$requestId","phone_area":"971","phone_country":"AE","sim_country":"AE"}""")
        val uid = session.get("uid").asInt
        val auth = "?uid=$uid&sid=${session.get("session").asString}"
        post("/api/lularty/user_info/update$auth", """{"update_info":{"nick":"$nick","birth":"2000-02-01","gender":2,"portrait":""}}""")
        return uid to auth
    }

    @Test
    fun aViewerTakesAFreeSeat() {
        val (_, host) = newUser("501770021", "Hana")
        val roomId = post("/api/lularty/pridedor/create$host",
            """{"cover":"cover.png","title":"Hana's room","label":["Chat"],"seat_count":9}""").get("room_id").asString
        val (me, auth) = newUser("501770022", "Rami")
        LoginSessionStore.saveLogin(me, auth.substringAfter("sid="))
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("RSA-PREF", 0).edit()
            .putString("PUBLIC_KEY", server.conn.publicKey()).putInt("PUBLIC_ID", server.conn.publicKeyId()).commit()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)

        // The room opens as the room list, search and create screens open it; the app enters it.
        val intent = Intent(app, ChatroomStreamAty::class.java).putExtra("PAGE_ARGS", ChatroomPageArgs(roomId))
        val aty = Robolectric.buildActivity(ChatroomStreamAty::class.java, intent).setup().get()
        settle { post("/api/lularty/pridedor/role$auth", """{"room_id":"$roomId","target_uid":$me}""").get("in_room").asBoolean }
        val seats = settle { aty.findViewById<View>(R.id.seatListLayout)?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount == 9 } }

        seats.getChildAt(0).requireViewById<View>(R.id.empty_layout).performClick()

        settle {
            post("/api/lularty/pridedor/seats$auth", """{"room_id":"$roomId"}""").getAsJsonArray("list")[0].asJsonObject.get("uid").asInt == me
        }
        val seat = seats.getChildAt(0)
        settle { seat.requireViewById<TextView>(R.id.user_name_tv).text.toString() == "Rami" }
        assertEquals(View.VISIBLE, seat.requireViewById<View>(R.id.taken_layout).visibility)
        assertEquals(View.INVISIBLE, seat.requireViewById<View>(R.id.empty_layout).visibility)
    }

    /** Runs the main looper until value gives something (the requests answer on other threads). */
    private fun <T : Any> settle(value: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.takeIf { it != false }?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }
}
