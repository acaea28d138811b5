/*
 * Checks ChatroomStreamViewModel's page list against the shared BackendServer, reached over plain
 * HTTP. Helper methods sign users up and create rooms directly through the server's JSON API. A
 * third user's session is then saved in LoginSessionStore, so the view model's own requests carry
 * it. Each test calls refreshList with one room id and polls streamList, idling the Robolectric
 * main looper between sleeps, until the list arrives. The opened room must lead the list, and the
 * test's two rooms must keep their order among any other rooms.
 */
package com.calnonia.chr.ui.room.stream

import android.os.Looper
import com.calnonia.login.user.LoginSessionStore
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.calnonia.main.AppTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** The room screen's pages: the room the user opened comes first, the other rooms after it. */
@RunWith(AppTestRunner::class)
class ChatroomStreamViewModelTest {
    /**
     * Assigned before each test from BackendServer.shared(). The title assertions filter because
     * rooms from other tests can appear on it.
     */
    private lateinit var server: BackendServer
    private val http = HttpClient.newHttpClient()

    @Before
    fun start() {
        server = BackendServer.shared()
    }


    /**
     * Posts json to baseUrl + path + auth, where auth is empty or the ?uid=…&sid=… query from
     * logIn, and parses the whole body as one JSON object. The send blocks, so each step's server
     * state exists before the next request.
     */
    private fun call(path: String, auth: String, json: String): JsonObject {
        val request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path + auth))
            .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json)).build()
        return JsonParser.parseString(http.send(request, HttpResponse.BodyHandlers.ofString()).body()).asJsonObject
    }

    /** A registered user's session, as the query the app's requests carry. */
    private fun logIn(phone: String, nick: String): String {
        // The request_id returned here must be echoed by the login call, together with the code
        // the test server gives back through smsCode.
        val sent = call("/api/lularty/accound/send_phone_code", "",
            """{"phone_area":"971","phone":"$phone","secret":"x","source":"register","region":"AE"}""")
        val requestId = sent.getAsJsonObject("data").get("request_id").asString
        val session = call("/api/lularty/account/login/phone", "",
            """{"phone":"$phone","secret":"x","code":"${server.smsCode(phone)}","request_id":"$requestId","phone_area":"971","phone_country":"AE","sim_country":"AE"}""")
            .getAsJsonObject("data")
        // Query suffix for later paths: uid 42 and session abc give ?uid=42&sid=abc.
        val auth = "?uid=${session.get("uid").asInt}&sid=${session.get("session").asString}"
        // Completes the profile; its response is not read.
        call("/api/lularty/user_info/update", auth, """{"update_info":{"nick":"$nick","birth":"2000-02-01","gender":2,"portrait":""}}""")
        return auth
    }

    /**
     * The Chat label set here is what the first test later expects on the opened page.
     */
    private fun createRoom(auth: String, title: String): String =
        call("/api/lularty/pridedor/create", auth, """{"cover":"cover.png","title":"$title","label":["Chat"],"seat_count":9}""")
            .getAsJsonObject("data").get("room_id").asString

    @Test
    fun theOpenedRoomComesFirst() {
        // The stand-in lists the newer room first; the opened one is the older.
        val opened = createRoom(logIn("501110001", "Mira"), "Mira's room")
        createRoom(logIn("501110002", "Noor"), "Noor's room")
        // Pulls uid and sid back out of the query so the viewer, who hosts neither room, can be
        // stored as the logged-in user.
        val viewer = Regex("uid=(\\d+)&sid=(\\w+)").find(logIn("501110003", "Sami"))!!.groupValues
        LoginSessionStore.saveLogin(viewer[1].toInt(), viewer[2])

        val viewModel = ChatroomStreamViewModel()
        // Results reach streamList through the main looper, which Robolectric only runs when it is
        // idled.
        viewModel.refreshList(opened)
        // Up to 200 rounds of 20 ms, about four seconds. Once the value is set, the remaining
        // rounds do nothing; if it never arrives, the !! below fails the test.
        repeat(200) {
            if (viewModel.streamList.value == null) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }

        val pages = viewModel.streamList.value!!
        assertEquals(listOf(opened), pages.take(1).map { it.roomId })
        // Other tests' rooms may stand among them on the shared server.
        assertEquals(listOf("Mira's room", "Noor's room"), pages.map { it.title }.filter { it == "Mira's room" || it == "Noor's room" })
        assertEquals(listOf("Chat"), pages.first().labels)
    }

    /** The screen made anew (as on rotation) refreshes again with the same model: the first page again. */
    @Test
    fun aSecondRefreshListsTheFirstPageAgain() {
        val opened = createRoom(logIn("501110004", "Lina"), "Lina's room")
        createRoom(logIn("501110005", "Omar"), "Omar's room")
        val viewer = Regex("uid=(\\d+)&sid=(\\w+)").find(logIn("501110006", "Dina"))!!.groupValues
        LoginSessionStore.saveLogin(viewer[1].toInt(), viewer[2])

        val viewModel = ChatroomStreamViewModel()
        repeat(2) {
            // Clearing the value first makes the polling wait for this refresh's own result
            // instead of ending at once on the previous one.
            viewModel.streamList.value = null
            viewModel.refreshList(opened)
            repeat(200) {
                if (viewModel.streamList.value == null) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(20)
                }
            }
        }

        val pages = viewModel.streamList.value!!
        assertEquals(listOf(opened), pages.take(1).map { it.roomId })
        // If the second load were added to the first, each title would appear twice in the
        // filtered list and this would fail.
        assertEquals(listOf("Lina's room", "Omar's room"), pages.map { it.title }.filter { it == "Lina's room" || it == "Omar's room" })
    }
}
