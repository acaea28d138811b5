package com.calnonia.game.popup.baishun

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.calnonia.chr.ui.room.stream.ChatroomStreamAty
import com.calnonia.game.core.baishun.BaiShunGameView
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.AppDriver
import com.calnonia.main.AppTestRunner
import com.calnonia.main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URI

/**
 * From the launcher into a room: the toolbox lists the games that the operators put there; a game
 * missing from the game list is reported as not loaded; a listed one downloads its package, gets its
 * auth code and opens in the game popup, at the page that the package holds.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BaiShunGameLaunchTest : AppDriver() {

    @Test
    fun aGameInTheRoomsToolboxDownloadsAndOpensInTheGamePopup() {
        val (hostUid, hostSid) = signedUp("501880031", "Hana")
        val roomId = post("/api/lularty/pridedor/create?uid=$hostUid&sid=$hostSid",
            """{"cover":"cover.png","title":"Hana's games","label":["Chat"],"seat_count":9}""").get("room_id").asString
        server.publishEvent(4, "Ludo", "", 10, server.publishGame("Ludo", "1.0.2"))
        server.publishEvent(4, "Dominoes", "", 5, server.publishGame("Dominoes", "2.1"))
        server.publishEvent(4, "Chess", "", 1, 999)
        val (me, session) = signedUp("501880032", "Omar")
        LoginSessionStore.saveLogin(me, session)
        // On Wi-Fi, where alone games download.
        onWifi()

        // Home, then the room as its list opens it.
        val home = start("game")
        val row = settle { home.findViewById<RecyclerView>(R.id.recyclerView)?.children?.find { "Hana's games" in texts(it) } }
        row.performClick()
        val room = follow("game", shadowOf(app).nextStartedActivity) as ChatroomStreamAty
        settle { room.findViewById<View>(R.id.toolboxImage)?.takeIf { it.isShown } }.performClick()
        val toolbox = ShadowDialog.getLatestDialog()
        val games = settle { toolbox.findViewById<RecyclerView>(R.id.activeRecyclerView)?.takeIf { it.childCount == 3 } }
        assertEquals(listOf("Ludo", "Dominoes", "Chess"), games.children.map { texts(it).single() }.toList())
        settle { games.children.all { it.requireViewById<ImageView>(R.id.iconImage).drawable != null }.takeIf { it } }
        draw("game-toolbox", room.window.decorView, toolbox.window!!.decorView)

        // Chess's game is not in the game list.
        games.getChildAt(2).performClick()
        val failed = app.getString(R.string.game_list_load_fail)
        settle { ShadowToast.getTextOfLatestToast()?.takeIf { it == failed } }

        games.getChildAt(0).performClick()
        val popup = settle { ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? BaiShunGamePopup } }
        val game = popup.requireViewById<ViewGroup>(R.id.layoutContainer).getChildAt(0) as BaiShunGameView
        val page = File(URI(shadowOf(game).lastLoadedUrl))
        assertEquals("index.html", page.name)
        assertTrue(page.readText().contains("<h1>Ludo</h1>"))
        assertEquals(me.toString() to roomId, game.gameConfig!!.userId to game.gameConfig!!.roomId)
        assertTrue(game.gameConfig!!.code.isNotEmpty())
        // The page gets the screen above the navigation bar (Robolectric's web view itself measures nothing).
        settle { (game.parent as View).height.takeIf { it > 0 } }
        draw("game-popup", room.window.decorView, popup.rootView)
    }

    /** The room's screen with a popup's window over it. */
    private fun draw(name: String, room: View, popup: View) {
        val bitmap = Bitmap.createBitmap(room.width, room.height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).also { room.draw(it) }.also { popup.draw(it) }
        File("target/screens/$name.png").apply { parentFile.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
