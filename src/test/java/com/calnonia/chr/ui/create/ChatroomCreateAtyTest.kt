/*
 * A Robolectric test creates a locked room through ChatroomCreateAty against the shared stub
 * backend. It registers and logs in a phone user over the backend's HTTP API and stores that
 * session. It then drives the screen: it answers the album pick with a temporary PNG, types a
 * title and taps a label. It types a password in ChatroomPwdEditAty and hands that screen's result
 * back by hand, then taps create. Finally it reads the room back from the backend and compares its
 * fields with what was entered. settle idles the main looper between checks, because replies
 * arrive on other threads.
 */
package com.calnonia.chr.ui.create

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.calnonia.chr.ui.create.widget.CoverUploadView
import com.calnonia.chr.ui.pwd.ChatroomPwdEditAty
import com.calnonia.chr.ui.room.stream.ChatroomStreamAty
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.login.view.code.MultiCodeView
import com.calnonia.main.AppTestRunner
import com.calnonia.main.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.vallelia.common.util.bean.PictureInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * Creating a locked room: a cover picked and uploaded, a title and a label, a password set on its
 * own screen; the server holds the room with them, and the room opens.
 */
@RunWith(AppTestRunner::class)
class ChatroomCreateAtyTest {
    private val server = BackendServer.shared()

    /**
     * Sends the JSON body with java.net.http and returns the response's "data" object.
     */
    private fun post(path: String, json: String): JsonObject = JsonParser.parseString(HttpClient.newHttpClient().send(
        HttpRequest.newBuilder(URI.create(server.baseUrl() + path)).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString()
    ).body()).asJsonObject.getAsJsonObject("data")

    @Test
    fun aLockedRoomIsCreatedWithItsCoverTitleLabelAndPassword() {
        val phone = "501770011"
        // The request id from the code step must go with the code that server.smsCode gives for
        // the same phone into the login call.
        val requestId = post("/api/lularty/accound/send_phone_code",
            """{"phone_area":"971","phone":"$phone","secret":"x","source":"register","region":"AE"}""").get("request_id").asString
        val login = post("/api/lularty/account/login/phone",
            """{"phone":"$phone","secret":"x","code":"${server.smsCode(phone)}","request_id":"$requestId","phone_area":"971","phone_country":"AE","sim_country":"AE"}""")
        val (uid, sid) = login.get("uid").asInt to login.get("session").asString
        // The login is stored before the activity is built.
        LoginSessionStore.saveLogin(uid, sid)

        val aty = Robolectric.buildActivity(ChatroomCreateAty::class.java).setup().get()
        val labels = aty.requireViewById<RecyclerView>(R.id.labelRecyclerView)
        // takeIf turns an empty adapter into null, so settle keeps idling until the labels have
        // loaded.
        settle { labels.adapter!!.itemCount.takeIf { it > 0 } }

        // The cover: a picture picked in the albums, then uploaded.
        val picture = File.createTempFile("cover", ".png")
        // A real 64×64 PNG on disk, so the upload has a file to send.
        picture.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val cover = aty.requireViewById<CoverUploadView>(R.id.coverImage)
        cover.performClick()
        // The cover click starts the album for a result, which is answered with one picture under
        // "datas_key".
        val pick = shadowOf(aty).nextStartedActivityForResult
        shadowOf(aty).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("datas_key", arrayListOf(PictureInfo(picture.path))))
        // getCover stays null until the upload finishes. The returned URL is kept to compare with
        // the server's room.
        val coverUrl = settle { cover.getCover() }

        aty.requireViewById<EditText>(R.id.themeContentView).setText("Night talk")
        // Without a measure and layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition would return null.
        labels.measure(0, 0)
        labels.layout(0, 0, 1080, 400)
        // Taps the second label. The server's room should end up with exactly one label.
        labels.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // The password, typed on its own screen.
        aty.requireViewById<SwitchCompat>(R.id.pwdSwitchView).isChecked = true
        // Turning the switch on starts the password screen for a result, which the test builds
        // itself.
        val pwdRequest = shadowOf(aty).nextStartedActivityForResult
        val pwdAty = Robolectric.buildActivity(ChatroomPwdEditAty::class.java, pwdRequest.intent).setup().get()
        val boxes = pwdAty.requireViewById<MultiCodeView>(R.id.multiCodeView)
        "2468".forEachIndexed { i, digit -> (boxes.getChildAt(i) as EditText).setText(digit.toString()) }
        pwdAty.requireViewById<android.view.View>(R.id.confirmView).performClick()
        // The password screen's result code and intent are delivered back to the create screen, as
        // the system would do.
        shadowOf(aty).receiveResult(pwdRequest.intent, shadowOf(pwdAty).resultCode, shadowOf(pwdAty).resultIntent)

        aty.requireViewById<android.view.View>(R.id.createView).performClick()
        // The new room opens, in place of the create screen.
        settle { aty.isFinishing.takeIf { it } }
        val opened = shadowOf(aty).nextStartedActivity
        assertEquals(ChatroomStreamAty::class.java.name, opened.component!!.className)

        // room_exist gives the user's room id, which the room_info call then uses.
        val room = post("/api/lularty/pridedor/room_info?uid=$uid&sid=$sid",
            """{"room_id":"${post("/api/lularty/pridedor/room_exist?uid=$uid&sid=$sid", "{}").get("room_id").asString}"}""")
        // A public value of "0" is what the locked room is expected to have.
        assertEquals(listOf("Night talk", coverUrl, "2468", "0"),
            listOf("title", "cover", "password", "public").map { room.get(it).asString })
        assertEquals(1, room.getAsJsonArray("labels").size())
    }

    /** Runs the main looper until value gives something (the requests answer on other threads). */
    private fun <T> settle(value: () -> T?): T {
        // 400 rounds of a 25 ms sleep give about 10 s, plus the time spent idling.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            // return here leaves settle with the first non-null value.
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }
}
