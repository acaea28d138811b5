package com.calnonia.chr.ui.room.stream

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.calnonia.home.ui.HomeAty
import com.calnonia.main.xol.XoLManager
import com.lorveria.sage.xolproxy.zego.chatroom.ZegoChatroomProxyImpl
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.entity.ZegoUser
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
import org.robolectric.annotation.GraphicsMode
import stubs.server.BackendServer
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration

/** Entering someone's room and taking a free seat: the server seats the user, and the seat shows them. */
@RunWith(AppTestRunner::class)
class ChatroomStreamAtyTest {
    private val server = BackendServer.shared()

    private fun post(path: String, json: String): JsonObject = call(path, json).getAsJsonObject("data")

    /** Another user's request; the whole answer. */
    private fun call(path: String, json: String): JsonObject = JsonParser.parseString(HttpClient.newHttpClient().send(
        HttpRequest.newBuilder(URI.create(server.baseUrl() + path)).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString()
    ).body()).asJsonObject

    /** Another user's action, which the server takes. */
    private fun act(path: String, json: String) = call(path, json).let { assertEquals(it.toString(), 0, it.get("dm_error").asInt) }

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

    /**
     * From the launcher to home, then into a room as home's list opens one: another member's text,
     * seat and gift reach the room over the long connection, and the app plays the voice they publish.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anotherMembersTextSeatAndGiftArriveAndTheirVoicePlays() {
        val (host, hostAuth) = newUser("501770031", "Hana")
        val roomId = post("/api/lularty/pridedor/create$hostAuth",
            """{"cover":"cover.png","title":"Hana's lounge","label":["Chat"],"seat_count":9}""").get("room_id").asString
        val (member, memberAuth) = newUser("501770032", "Omar")
        val (me, auth) = newUser("501770033", "Rami")
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("RSA-PREF", 0).edit()
            .putString("PUBLIC_KEY", server.conn.publicKey()).putInt("PUBLIC_ID", server.conn.publicKeyId()).commit()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        LoginSessionStore.saveLogin(me, auth.substringAfter("sid="))

        // The launcher's status check opens home, which holds the long connection; the room opens
        // over it as home's list opens a room.
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        while (intent.component!!.className != HomeAty::class.java.name) {
            Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            intent = settle { shadowOf(app).nextStartedActivity }
        }
        Robolectric.buildActivity(HomeAty::class.java, intent).setup()
        intent = Intent(app, ChatroomStreamAty::class.java).putExtra("PAGE_ARGS", ChatroomPageArgs(roomId))
        val aty = Robolectric.buildActivity(ChatroomStreamAty::class.java, intent).setup().get()
        settle { post("/api/lularty/pridedor/role$auth", """{"room_id":"$roomId","target_uid":$me}""").get("in_room").asBoolean }
        val messages = settle { aty.findViewById<View>(R.id.msgLayout)?.findViewById<RecyclerView>(R.id.recyclerView) }

        // The member comes in and writes; the text shows in the room.
        val stream = post("/api/lularty/pridedor/enter$memberAuth", """{"room_id":"$roomId"}""").get("stream_id").asString
        act("/api/lularty/pridedor/send_msg$memberAuth", """{"room_id":"$roomId","context":"Evening, all"}""")
        settle { "Evening, all" in texts(messages) }

        // The member takes the third seat, which shows them; then, on their device, they publish their voice.
        act("/api/lularty/pridedor/seat_enter$memberAuth", """{"room_id":"$roomId","seat_id":3}""")
        val seats = aty.requireViewById<View>(R.id.seatListLayout).requireViewById<RecyclerView>(R.id.recyclerView)
        settle { seats.getChildAt(2)?.requireViewById<TextView>(R.id.user_name_tv)?.text?.toString() == "Omar" }
        ZegoExpressEngine.publishElsewhere(roomId, ZegoUser(member.toString()), stream)
        val room = (XoLManager.chatroomProxy.value.get() as ZegoChatroomProxyImpl).room!!
        settle { stream in room.getPullingStreamIdList() && room.getActiveRemoteStreamByUserId(member.toString()) != null }

        // Three hearts to the host: the gift shows in the room.
        server.recharge(member, 100)
        act("/api/lularty/gift/pay$memberAuth",
            """{"gift_id":2,"num":3,"receiver_uids":[$host],"from_type":2,"room_id":"$roomId"}""")
        settle { texts(messages).containsAll(listOf("Hana", "3 ")) }
        listOf("room" to aty.window.decorView, "room-messages" to messages, "room-seats" to seats).forEach { (name, view) ->
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
            File("target/screens/pushes-$name.png").apply { parentFile.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    /** The texts that a view and its children show. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> view.children.flatMap { texts(it) }.toList()
        else -> emptyList()
    }

    /**
     * Runs the main looper, its clock going on as the real one does, until value gives something
     * (the requests answer on other threads; the message list posts what arrives in batches).
     */
    private fun <T : Any> settle(value: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            value()?.takeIf { it != false }?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }
}
