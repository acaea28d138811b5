package com.calnonia.message

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.model.Contact
import com.calnonia.main.model.User
import com.calnonia.main.utils.MessageType
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.calnonia.main.AppTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration

/**
 * Opening a chat and sending a text through the chat's own sender: the stand-in stores the message
 * and the conversation shows it as sent.
 */
@RunWith(AppTestRunner::class)
class MessageSendTextTest {
    private val http = HttpClient.newHttpClient()

    private fun post(server: BackendServer, path: String, json: String) = JsonParser.parseString(http.send(
        HttpRequest.newBuilder(URI.create(server.baseUrl() + path)).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString()
    ).body()).asJsonObject

    /** Logs a new user in through the stand-in's SMS flow; returns (uid, session). */
    private fun newUser(server: BackendServer, phone: String): Pair<Int, String> {
        val requestId = post(server, "/api/lularty/accound/send_phone_code",
            """{"phone_area":"971","phone":"$phone","secret":"x","source":"register","region":"AE"}""")
            .getAsJsonObject("data").get("request_id").asString
        val session = post(server, "/api/lularty/account/login/phone",
            """{"phone":"$phone","secret":"x","code":"${server.smsCode(phone)}","request_id":"$requestId","phone_area":"971","phone_country":"AE","sim_country":"AE"}""")
            .getAsJsonObject("data")
        return session.get("uid").asInt to session.get("session").asString
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun aSentTextReachesTheServerAndShowsInTheConversation() {
        val server = BackendServer.shared()
        val (me, session) = newUser(server, "501550001")
        val (peer, peerSession) = newUser(server, "501550002")
        val app = RuntimeEnvironment.getApplication()
        LoginSessionStore.saveLogin(me, session)

        val intent = Intent(RuntimeEnvironment.getApplication(), MessageActivity::class.java)
            .putExtra("message_state_key", MessageActivityState(contact = Contact(0, peerUser = User(peer.toLong(), "peer", null))))
        val aty = Robolectric.buildActivity(MessageActivity::class.java, intent).setup().get()
        val binding = aty.binding!!

        binding.idEditText.setText("hello there")
        assertTrue(binding.sendIv.isEnabled)
        binding.sendIv.performClick()

        // The conversation shows the text as sent by me, once the server has confirmed it.
        waitUntil {
            aty.chat.getState().messages.any {
                it.asMessageType(me.toLong()) == MessageType.SendTextContent && it.msgId > 0 &&
                    it.content?.textContent?.realContent() == "hello there"
            }
        }
        assertEquals("", binding.idEditText.text.toString())
        waitUntil { binding.idMessageRecycleView.adapter!!.itemCount == aty.chat.getState().messages.size }
        // It shows on the screen, in the list above the input.
        val list = binding.idMessageRecycleView
        val (listAt, inputAt) = listOf(list, binding.idEditText).map { IntArray(2).also { at -> it.getLocationInWindow(at) }[1] }
        assertTrue("the conversation lies above the input", list.childCount > 0 && listAt >= 0 && list.height > 0 && listAt + list.height <= inputAt)

        // The peer finds it in the conversation on the server.
        val page = post(server, "/api/lularty/im/msg/list?sid=$peerSession",
            """{"direction":1,"msg_id":0,"peer_id":$me,"contact_id":0,"size":20,"from":0}""")
            .getAsJsonObject("data").getAsJsonArray("list")
        assertEquals("hello there",
            page[0].asJsonObject.getAsJsonObject("content").getAsJsonObject("text_content").get("content").asString)
    }
}
