package com.calnonia.chr.ui.tools.edit

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnonia.chr.ui.room.stream.ChatroomStreamAtyTest
import com.calnonia.main.AppDriver
import com.calnonia.main.AppTestRunner
import com.calnonia.main.R
import com.calnonia.imgsel.picture.PictureSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The host in their own room, from the launcher: toolbox → Settings shows the room as the server
 * has it, a new title and description are saved and the top bar shows the title; in the room,
 * which wants requests for seats, a viewer's request is approved from the host's request list.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
class ChatroomEditInfoTest : AppDriver() {
    private val walk = ChatroomStreamAtyTest().apply { screens = "edit" }

    /** Types text into the bottom input that a tap on field opens, and confirms it if the input takes it. */
    private fun ChatroomStreamAtyTest.input(field: View, text: String): View {
        // A field takes a tap 500 ms after its last one at the soonest, by the wall clock.
        Thread.sleep(500)
        field.performClick()
        val input = settle { windows().last().findViewById<EditText>(R.id.contentView) }
        input.setText(text)
        val confirm = windows().last().requireViewById<View>(R.id.btnView)
        // The input checks its text 200 ms after a change.
        settle { confirm.isEnabled == text.isNotBlank() }
        shot("input")
        if (text.isNotBlank()) confirm.performClick()
        return confirm
    }

    /** Opens toolbox → Settings in the room, and gives the popup once it shows the room's title. */
    private fun ChatroomStreamAtyTest.settings(aty: Activity): View {
        aty.requireViewById<View>(R.id.toolboxImage).performClick()
        val settings = settle { windows().last().findViewById<View>(R.id.settingRecyclerView)?.let { find(it) { v -> v is TextView && v.text.toString() == "Settings" } } }
        generateSequence(settings) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        return settle { windows().last().findViewById<TextView>(R.id.themeContentView)?.takeIf { it.text.toString() == "Hana's room" } }.rootView
    }

    @Test
    fun theHostEditsTheRoomAndSeatsAViewerWhoApplied() = with(walk) {
        val (host, hostAuth) = newUser("501310001", "Hana")
        val cover = "${server.baseUrl()}/res/room_cover.png"
        val roomId = post("/api/lularty/pridedor/create$hostAuth",
            """{"cover":"$cover","title":"Hana's room","notice":"Hello all","label":["Chat"],"seat_count":9,"need_audit":1}""").get("room_id").asString
        val (rami, ramiAuth) = newUser("501310002", "Rami")
        val (_, omarAuth) = newUser("501310003", "Omar")
        for (auth in listOf(ramiAuth, omarAuth)) roomCall(roomId, auth, "enter")

        home(host, hostAuth).requireViewById<View>(R.id.myRoomView).performClick()
        val (aty, seats) = room(host, hostAuth, roomId)

        // Toolbox → Settings: the room's cover, title, description and labels, its own selected.
        val popup = settings(aty)
        val labels = settle { popup.requireViewById<RecyclerView>(R.id.labelRecyclerView).takeIf { it.childCount == 4 } }
        shot("settings")
        assertEquals(cover, popup.requireViewById<View>(R.id.coverImage).tag)
        assertEquals("Hello all", popup.requireViewById<TextView>(R.id.descContentView).text.toString())
        assertEquals(listOf("Chat"), (0 until labels.childCount).map { labels.getChildAt(it) as TextView }
            .filter { it.currentTextColor == app.getColor(R.color.white) }.map { it.text.toString() })

        // The cover opens the albums' picker from the popup.
        popup.requireViewById<View>(R.id.coverImage).performClick()
        assertEquals(PictureSelectActivity::class.java.name, shadowOf(aty).nextStartedActivityForResult.intent.component!!.className)

        // An emptied title is refused by the input; a new title and description are taken.
        assertFalse(input(popup.requireViewById(R.id.themeContentView), " ").isEnabled)
        windows().last().requireViewById<View>(R.id.backImage).performClick()
        input(popup.requireViewById(R.id.themeContentView), "Night talk")
        input(popup.requireViewById(R.id.descContentView), "Songs till late")
        settle { popup.requireViewById<TextView>(R.id.descContentView).text.toString() == "Songs till late" }
        shot("settings-edited")
        popup.requireViewById<View>(R.id.editView).performClick()
        settle { !popup.isAttachedToWindow }
        val info = roomCall(roomId, hostAuth, "room_info")
        assertEquals(listOf("Night talk", "Songs till late"), listOf("title", "notice").map { info.get(it).asString })
        settle { aty.requireViewById<TextView>(R.id.nameView).text.toString() == "Night talk" }
        settle { "The room notice has changed:\nSongs till late" in texts(aty.window.decorView) }
        shot("renamed")

        // Rami applies for seat 3, Omar for seat 4; the host's entry opens the requests, and
        // approving Rami's seats him, while Omar's waits.
        post("/api/lularty/pridedor/seat_enter$ramiAuth", """{"room_id":"$roomId","seat_id":3}""")
        post("/api/lularty/pridedor/seat_enter$omarAuth", """{"room_id":"$roomId","seat_id":4}""")
        settle { aty.findViewById<View>(R.id.micApplyView)?.takeIf { it.isShown } }.performClick()
        val requests = settle { windows().last().findViewById<RecyclerView>(R.id.applies_rv)?.takeIf { it.childCount == 2 } }
        shot("requests")
        (0 until requests.childCount).map(requests::getChildAt).first { "Rami" in texts(it) }.requireViewById<View>(R.id.agree_iv).performClick()
        settle { seats.getChildAt(2)?.findViewById<TextView>(R.id.user_name_tv)?.text?.toString() == "Rami" }
        settle { texts(requests).takeIf { "Omar" in it && "Rami" !in it } }
        back()
        shot("seated")
        assertEquals(rami, roomCall(roomId, hostAuth, "seats").getAsJsonArray("list")[2].asJsonObject.get("uid").asInt)
    }

    /** A manager whose role the host took away while she edited is told so by the server, and the form stays open. */
    @Test
    fun aSaveThatTheServerRefusesShowsItsReason() = with(walk) {
        screens = "edit-refused"
        val (_, hostAuth) = newUser("501310011", "Hana")
        val roomId = post("/api/lularty/pridedor/create$hostAuth",
            """{"cover":"${server.baseUrl()}/res/room_cover.png","title":"Hana's room","label":["Chat"],"seat_count":9}""").get("room_id").asString
        val (sara, saraAuth) = newUser("501310012", "Sara")
        post("/api/lularty/pridedor/set_mod$hostAuth", """{"room_id":"$roomId","admin_uid":$sara}""")

        val home = home(sara, saraAuth)
        val row = settle { home.findViewById<View>(R.id.recyclerView)?.let { find(it) { v -> v is TextView && v.text.toString() == "Hana's room" } } }
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val popup = settings(room(sara, saraAuth, roomId).first)
        post("/api/lularty/pridedor/unset_mod$hostAuth", """{"room_id":"$roomId","admin_uid":$sara}""")
        popup.requireViewById<View>(R.id.editView).performClick()
        settle { ShadowToast.getTextOfLatestToast() == "Only the host and managers can do this" }
        shot("refused")
        assertTrue(popup.isAttachedToWindow)
    }
}
