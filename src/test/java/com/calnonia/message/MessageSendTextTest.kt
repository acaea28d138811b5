package com.calnonia.message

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
import com.calnonia.main.R
import com.google.gson.JsonObject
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

    /**
     * From the launcher to the Messages tab: another user's message changes the conversation's row
     * and pops up over home; in the chat opened from that row, their next message shows as it comes.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aMessageFromAnotherUserShowsOnTheMessagesTabInThePopupAndInTheOpenChat() {
        val server = BackendServer.shared()
        val (me, session) = newUser(server, "501550003")
        val (peer, peerSession) = newUser(server, "501550004")
        post(server, "/api/lularty/user_info/update?sid=$session", """{"update_info":{"nick":"Rami","birth":"2000-02-01","gender":1,"portrait":""}}""")
        post(server, "/api/lularty/user_info/update?sid=$peerSession", """{"update_info":{"nick":"Nour","birth":"2000-02-01","gender":2,"portrait":""}}""")
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("RSA-PREF", 0).edit()
            .putString("PUBLIC_KEY", server.conn.publicKey()).putInt("PUBLIC_ID", server.conn.publicKeyId()).commit()
        LoginSessionStore.saveLogin(me, session)
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        while (intent.component!!.className != HomeAty::class.java.name) {
            Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            val started = intent
            waitUntil { intent !== started || shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        }
        val home = Robolectric.buildActivity(HomeAty::class.java, intent).setup().get()
        home.homeView.value.viewBinding.tabLayout.getTabAt(1)!!.select()
        waitUntil { server.conn.pushToUser(me.toLong(), ConnServer.message("ipa.msg", "", JsonObject())) > 0 }
        fun send(text: String) = assertEquals(0, post(server, "/api/lularty/im/msg/send?sid=$peerSession",
            """{"receiver_uid":$me,"msg_type":1,"content":{"text_content":{"content":"$text"}}}""").get("dm_error").asInt)

        send("Are you coming tonight?")
        val rows = home.requireViewById<RecyclerView>(R.id.normal_contact_rv)
        waitUntil { rows.childCount == 1 && texts(rows).containsAll(listOf("Nour", "Are you coming tonight?", "1")) }
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        assertTrue(texts(popup.contentView).containsAll(listOf("Nour", "Are you coming tonight?")))
        draw("messages-tab", home.window.decorView)
        draw("message-popup", popup.contentView)

        rows.getChildAt(0).performClick()
        val chat = Robolectric.buildActivity(MessageActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = chat.binding!!.idMessageRecycleView
        waitUntil { "Are you coming tonight?" in texts(list) }
        send("I'll be there at eight")
        waitUntil { "I'll be there at eight" in texts(list) }
        draw("open-chat", chat.window.decorView)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> view.children.flatMap { texts(it) }.toList()
        else -> emptyList()
    }

    private fun draw(name: String, view: View) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screens/$name.png").apply { parentFile.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
