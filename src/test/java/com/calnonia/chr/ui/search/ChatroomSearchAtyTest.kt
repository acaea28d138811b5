package com.calnonia.chr.ui.search

import android.os.Looper
import android.view.View
import android.widget.TextView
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
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration

/** Searching a room by its id on the search screen: the server's hit shows as its host and its room. */
@RunWith(AppTestRunner::class)
class ChatroomSearchAtyTest {
    private val server = BackendServer.shared()

    private fun post(path: String, json: String): JsonObject = JsonParser.parseString(HttpClient.newHttpClient().send(
        HttpRequest.newBuilder(URI.create(server.baseUrl() + path)).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString()
    ).body()).asJsonObject.getAsJsonObject("data")

    /** A logged-in user with a nickname; returns (uid, session). */
    private fun newUser(phone: String, nick: String): Pair<Int, String> {
        val requestId = post("/api/lularty/accound/send_phone_code",
            """{"phone_area":"971","phone":"$phone","secret":"x","source":"register","region":"AE"}""").get("request_id").asString
        val session = post("/api/lularty/account/login/phone",
            """{"phone":"$phone","secret":"x","code":"${server.smsCode(phone)}","request_id":"$requestId","phone_area":"971","phone_country":"AE","sim_country":"AE"}""")
        val (uid, sid) = session.get("uid").asInt to session.get("session").asString
        post("/api/lularty/user_info/update?uid=$uid&sid=$sid", """{"update_info":{"nick":"$nick","birth":"2000-02-01","gender":2,"portrait":""}}""")
        return uid to sid
    }

    @Test
    fun aRoomIdFindsTheRoomAndItsHost() {
        val (host, hostSession) = newUser("501770001", "Layla")
        val roomId = post("/api/lularty/pridedor/create?uid=$host&sid=$hostSession",
            """{"cover":"cover.png","title":"Layla's lounge","label":["Chat"],"seat_count":9}""").get("room_id").asString
        val (me, session) = newUser("501770002", "Omar")
        LoginSessionStore.saveLogin(me, session)

        val aty = Robolectric.buildActivity(ChatroomSearchAty::class.java).setup().get()
        val binding = aty.binding!!
        binding.inputView.setText(" $roomId ")
        binding.searchView.performClick()

        val list = binding.recyclerView
        val deadline = System.currentTimeMillis() + 10_000
        while (list.adapter!!.itemCount < 4 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val texts = (0 until list.childCount).flatMap { i -> texts(list.getChildAt(i)) }
        assertEquals(4, list.adapter!!.itemCount)
        assertTrue(texts.toString(), texts.containsAll(listOf("Layla", "Layla's lounge")))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
