package com.calnonia.message

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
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
import com.calnonia.main.AppDriver
import com.calnonia.main.AppTestRunner
import com.calnonia.imgsel.picture.PictureDataEngineTest
import com.calnonia.imgsel.picture.PictureSelectActivity
import android.Manifest
import android.provider.MediaStore
import android.view.MotionEvent
import android.media.MediaFormat
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaCodec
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
class MessageSendTextTest : AppDriver() {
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
        // A text with highlight text and no highlights shows the highlight text.
        assertEquals(0, post(server, "/api/lularty/im/msg/send?sid=$peerSession",
            """{"receiver_uid":$me,"msg_type":1,"content":{"text_content":{"content":"See you","highlight_content":"See you at eight"}}}""").get("dm_error").asInt)
        waitUntil { "See you at eight" in texts(list) }
        draw("open-chat", chat.window.decorView)
    }

    /**
     * From the launcher to a conversation on the Messages tab: after my text and the peer's answer,
     * a picture picked from the device's pictures and a voice held to record are uploaded and sent;
     * the peer's conversation on the server holds both, with the files that were uploaded, and the
     * open chat shows them as sent, all four in the order they were sent.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPickedPictureAndAHeldVoiceMessageAreUploadedAndSent() {
        val (me, session) = signedUp("501550005", "Rami")
        val (peer, peerSession) = signedUp("501550006", "Nour")
        post("/api/lularty/im/msg/send?sid=$peerSession", """{"receiver_uid":$me,"msg_type":1,"content":{"text_content":{"content":"Send me the view"}}}""")
        // A picture on the device, in its media store; the user lets the app read pictures and record.
        val photo = File(app.cacheDir, "view.png")
        photo.outputStream().use { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(255, 140, 0)) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        PictureDataEngineTest.MediaStoreProvider.pictures = listOf(photo.path to photo.length())
        Robolectric.setupContentProvider(PictureDataEngineTest.MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.RECORD_AUDIO)
        // The device: a microphone that gives silence as fast as it records (44.1 kHz, two 16-bit
        // channels), and an AAC encoder that takes the recorder's input size (KEY_MAX_INPUT_SIZE)
        // and here hands its input on as it is.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean) = size.also { Thread.sleep(it * 1000L / 176400) }
        })
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC, ShadowMediaCodec.CodecConfig(102400, 102400) { input, output -> output.put(input) })
        LoginSessionStore.saveLogin(me, session)
        val home = start("chat-media") as HomeAty
        home.homeView.value.viewBinding.tabLayout.getTabAt(1)!!.select()
        settle { home.findViewById<RecyclerView>(R.id.normal_contact_rv)?.takeIf { it.childCount > 0 } }.getChildAt(0).performClick()
        val chat = follow("chat-media", next()!!) as MessageActivity
        val binding = chat.binding!!
        val list = binding.idMessageRecycleView
        // I write first, and they answer before the picture goes.
        binding.idEditText.setText("Wait, it's coming")
        binding.sendIv.performClick()
        settle { "Wait, it's coming" in texts(list) }
        post("/api/lularty/im/msg/send?sid=$peerSession", """{"receiver_uid":$me,"msg_type":1,"content":{"text_content":{"content":"Take your time"}}}""")
        settle { "Take your time" in texts(list) }

        // The picture button opens the app's picker, where the picture is chosen.
        binding.photoIv.performClick()
        val pick = shadowOf(chat).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(PictureSelectActivity::class.java, pick.intent).setup().get()
        val picture = settle { picker.findViewById<RecyclerView>(R.id.id_recycleview)?.takeIf { it.childCount == 1 } }.getChildAt(0)
        picture.performClick()
        settle { picture.requireViewById<android.widget.ImageView>(R.id.id_cover_iv).drawable }
        screenshot("chat-media", picker)
        picker.requireViewById<View>(R.id.id_done).performClick()
        shadowOf(chat).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        // The mic button turns the input to hold-to-talk; held over a second and released, the voice goes.
        binding.micIv.performClick()
        val mic = binding.idMicContent
        assertEquals("Hold to talk", mic.text.toString())
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25)); Thread.sleep(25) }
        screenshot("chat-media", chat)
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 1500, MotionEvent.ACTION_UP, 10f, 10f, 0))

        val sent = settle {
            post("/api/lularty/im/msg/list?sid=$peerSession", """{"direction":1,"msg_id":0,"peer_id":$me,"contact_id":0,"size":20,"from":0}""")
                .getAsJsonArray("list").map { it.asJsonObject }.filter { it.get("msg_type").asInt != 1 }.takeIf { it.size == 2 }
        }.associateBy { it.get("msg_type").asInt }
        val image = sent.getValue(2).getAsJsonObject("content").getAsJsonObject("image_content").get("url").asString
        assertTrue(photo.readBytes().contentEquals(HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(image)).build(), HttpResponse.BodyHandlers.ofByteArray()).body()))
        val voice = sent.getValue(3).getAsJsonObject("content").getAsJsonObject("audio_content")
        assertTrue(voice.get("duration").asLong >= 1)
        assertTrue(HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(voice.get("url").asString)).build(), HttpResponse.BodyHandlers.ofByteArray()).body().isNotEmpty())
        // The chat shows both as sent, the voice with its length, newest at the bottom.
        settle { chat.chat.getState().messages.filter { it.msgId > 0 && it.asMessageType(me.toLong()) in listOf(MessageType.SendImageContent, MessageType.SendAudioContent) }.takeIf { it.size == 2 } }
        settle { "${voice.get("duration").asLong}\"" in texts(binding.idMessageRecycleView.getChildAt(0)) }
        // Top to bottom, in the order they were sent, while the chat stays open.
        val shown = (0 until list.childCount).map(list::getChildAt).sortedBy { it.top }
            .map { chat.chat.getState().messages[list.getChildAdapterPosition(it)].let { m -> m.content?.textContent?.realContent() ?: m.msgType } }
        assertEquals(listOf("Wait, it's coming", "Take your time", 2, 3), shown.dropWhile { it != "Wait, it's coming" })
        screenshot("chat-media", chat)
    }
}
