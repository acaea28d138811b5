package com.calnonia.gift

import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnonia.chr.ui.room.stream.ChatroomStreamAtyTest
import com.calnonia.main.AppDriver
import com.calnonia.main.AppTestRunner
import com.calnonia.main.R
import com.calnonia.main.router.RouterActivity
import com.calnonia.message.dialog.LevelUpgradeConnObserver
import com.google.gson.JsonObject
import com.opensource.svgaplayer.SVGAImageView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import stubs.conn.ConnServer
import java.time.Duration

/**
 * Gifts in a room, sent from its gift wall: the seated users are the receivers, the sender's
 * coins pay and the receivers' charm rises; the combo button sends again; a gift with an effect
 * plays it (SVGA, or a video through the alpha player); coins that don't cover a gift bring the
 * app's message and its recharge popup.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GiftSendTest {
    private val walk = ChatroomStreamAtyTest().apply { screens = "gift" }

    @Test
    fun aViewerSendsGiftsToTheSeatedUsersFromTheGiftWall() = with(walk) {
        val (_, hostAuth) = newUser("501330001", "Hana")
        val roomId = post("/api/lularty/pridedor/create$hostAuth",
            """{"cover":"cover.png","title":"Hana's gifts","label":["Chat"],"seat_count":9}""").get("room_id").asString
        val (omar, omarAuth) = newUser("501330002", "Omar")
        val (sara, saraAuth) = newUser("501330003", "Sara")
        for ((who, seat) in listOf(omarAuth to 2, saraAuth to 3)) {
            roomCall(roomId, who, "enter")
            post("/api/lularty/pridedor/seat_enter$who", """{"room_id":"$roomId","seat_id":$seat}""")
        }
        val (me, auth) = newUser("501330004", "Rami")
        server.recharge(me, 2000)
        fun coins() = post("/api/finance/balance$auth", "{}").getAsJsonObject("coin_map").get("gold").asLong
        fun charm(uid: Int) = post("/api/lularty/user_info/query$auth", """{"get_uid":$uid}""").getAsJsonObject("charm_level").get("current_value").asLong
        // The device is on Wi-Fi, where the app downloads gift effects.
        val app = RuntimeEnvironment.getApplication()
        AppDriver.onWifi()
        // Animations run with the clock, as a user watches them (Robolectric's frames would
        // otherwise run each one out at once, the combo's three seconds among them).
        ShadowChoreographer.setPaused(true)

        // From home, the room's row in the list.
        val home = home(me, auth)
        val row = settle { home.findViewById<View>(R.id.recyclerView)?.let { find(it) { v -> v is TextView && v.text.toString() == "Hana's gifts" } } }
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val (aty, seats) = room(me, auth, roomId)
        settle { seats.getChildAt(2)?.findViewById<TextView>(R.id.user_name_tv)?.text?.toString() == "Sara" }

        /** Opens the gift wall, which lists the seated users, and chooses them all. */
        fun wall(): View {
            aty.requireViewById<View>(R.id.giftSvgaImage).performClick()
            val users = settle { windows().last().findViewById<RecyclerView>(R.id.idUsersRecycleView)?.takeIf { it.childCount == 2 } }
            users.getChildAt(0).performClick()
            look()
            shot("wall-one-user")
            windows().last().requireViewById<View>(R.id.idAllTv).performClick()
            return users.rootView
        }

        // Ten hearts, ten coins each, to Omar and Sara.
        var wall = wall()
        pick("Heart", "wall-all-users")
        wall.requireViewById<View>(R.id.idGiftCountLayout).performClick()
        pick("10", "wall-count")
        settle { wall.requireViewById<TextView>(R.id.idGiftCountTv).text.toString() == "10" }
        wall.requireViewById<View>(R.id.idSendGiftsLayout).performClick()
        settle { coins() == 2000L - 200 }
        assertEquals(100L, charm(omar))
        assertEquals(100L, charm(sara))

        // The combo button, shown after a combo gift, sends the same again.
        val combo = settle { windows().firstNotNullOfOrNull { it.findViewById<ImageView>(R.id.idGiftIv)?.takeIf { v -> v.drawable != null } } }
        look()
        shot("combo")
        (combo.parent as View).performClick()
        settle { coins() == 2000L - 400 }
        assertEquals(200L, charm(sara))

        // Omar's user card, which a viewer's tap on his seat opens, sends gifts through the same
        // wall, with him chosen: a rose.
        tap(seats, 2, R.id.taken_layout)
        val card = settle { windows().last().findViewById<TextView>(R.id.nameView)?.takeIf { it.text.toString() == "Omar" } }.rootView
        look()
        shot("user-card")
        card.requireViewById<View>(R.id.sendGiftView).performClick()
        wall = settle { windows().last().findViewById<RecyclerView>(R.id.idUsersRecycleView)?.takeIf { it.childCount == 1 } }.rootView
        pick("Rose", "wall-from-card")
        wall.requireViewById<View>(R.id.idSendGiftsLayout).performClick()
        settle { coins() == 2000L - 401 }
        assertEquals(201L, charm(omar))

        // A crown carries an SVGA effect: sending it to both plays the effect over the room.
        wall = wall()
        luxury(wall)
        pick("Crown", "wall-luxury")
        wall.requireViewById<View>(R.id.idSendGiftsLayout).performClick()
        settle { coins() == 2000L - 401 - 1040 }
        val svga = settle { aty.window.decorView.findViewById<SVGAImageView>(R.id.idSvgaImage)?.takeIf { it.isAnimating } }
        shot("svga-effect")
        settle { !svga.isAnimating }

        // A castle's video effect, pushed to the room as Omar sends one, plays through the alpha
        // player to its end (one second), when the player puts its view away; the crown he sends
        // while it plays waits for it and plays its effect next.
        server.recharge(omar, 1314 + 520)
        fun pay(gift: Int) = post("/api/lularty/gift/pay$omarAuth", """{"gift_id":$gift,"num":1,"receiver_uids":[$sara],"from_type":2,"room_id":"$roomId"}""")
        pay(5)
        val video = settle { aty.window.decorView.findViewById<VideoGiftView>(R.id.idVideoView)?.playerController?.alphaVideoView?.takeIf { it.isShown } }
        shot("video-effect")
        pay(4)
        settle { svga.isAnimating }
        assertEquals(View.GONE, video.visibility)
        shot("svga-after-video")

        // A castle for each of them costs more than the coins left: the app says so and opens its recharge popup.
        wall = wall()
        luxury(wall)
        pick("Castle", "wall-castle")
        wall.requireViewById<View>(R.id.idSendGiftsLayout).performClick()
        settle { ShadowToast.getTextOfLatestToast() == "Not enough coins" }
        assertEquals(559L, coins())
        val recharge = settle { shadowOf(app).nextStartedActivity }
        assertEquals("chargepopup", recharge.data!!.getQueryParameter("pname"))
        Robolectric.buildActivity(RouterActivity::class.java, recharge).setup()
        settle { windows().firstNotNullOfOrNull { it.findViewById<View>(R.id.layout_recharge_channels) } }
        look()
        shot("recharge")
    }

    @Test
    fun aLevelUpPlaysOverTheWholeScreen() = with(walk) {
        val (me, auth) = newUser("501330005", "Rami")
        home(me, auth)
        // The long connection's news of the user's new wealth level, as its observer gets it; its
        // effect is the stand-in's SVGA (the crown's).
        val effect = post("/api/lularty/gift/resources$auth", "{}").getAsJsonArray("data")
            .map { it.asJsonObject }.first { it.get("res_type").asInt == 2 }.get("url").asString
        val upgrade = JsonObject().apply {
            addProperty("upgrade_effect", effect)
            addProperty("portrait", "${server.baseUrl()}/res/portrait.png")
            addProperty("level", 5)
            addProperty("level_type", "wealth")
            add("i18n_text", JsonObject().apply { addProperty("en", "Wealth level up") })
        }
        // One before it whose effect the server doesn't hold fails to decode; the next still plays.
        val broken = upgrade.deepCopy().apply { addProperty("upgrade_effect", "${server.baseUrl()}/files/missing.svga") }
        for (news in listOf(broken, upgrade)) {
            LevelUpgradeConnObserver("user", "upgrade", null, 4).onResult(JSONObject(ConnServer.message("user", "upgrade", news).toString()))
        }
        val popup = settle { windows().firstOrNull { it.findViewById<SVGAImageView>(R.id.idSVGAImageView)?.drawable != null } }
        shot("level-up")
        val at = popup.layoutParams as WindowManager.LayoutParams
        assertEquals(Gravity.CENTER to 0, at.gravity to at.y)
    }

    /** Taps the wall's Luxury tab, and waits for its page to show. */
    private fun ChatroomStreamAtyTest.luxury(wall: View) {
        (settle { find(wall) { it is TextView && it.text.toString() == "Luxury" } }.parent as View).performClick()
        settle { wall.requireViewById<com.google.android.material.tabs.TabLayout>(R.id.idTabLayout).selectedTabPosition == 1 }
        look()
    }

    /** Lets a second pass, as a user looks at the screen (pictures load, animations move). */
    private fun look() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
}
