package com.calnonia.rank.charm

import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.AppTestRunner
import com.calnonia.main.R
import com.calnonia.rank.charm.charm.RankCharmSubFgm
import com.calnonia.rank.charm.wealth.RankWealthSubFgm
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

/**
 * Gifts sent over HTTP give their receivers charm and their senders wealth; the rank screen's daily
 * charm and wealth pages list them, highest first.
 */
@RunWith(AppTestRunner::class)
class RankCharmWealthAtyTest {

    private fun BackendServer.post(path: String, json: String) = JsonParser.parseString(HttpClient.newHttpClient().send(
        HttpRequest.newBuilder(URI.create(baseUrl() + path)).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString()
    ).body()).asJsonObject.getAsJsonObject("data")

    /** A logged-in user with a nick; returns (uid, session). */
    private fun BackendServer.newUser(phone: String, nick: String): Pair<Int, String> {
        val requestId = post("/api/lularty/accound/send_phone_code",
            """{"phone_area":"971","phone":"$phone","secret":"x","source":"register","region":"AE"}""").get("request_id").asString
        val login = post("/api/lularty/account/login/phone",
            """{"phone":"$phone","secret":"x","code":"${smsCode(phone)}","request_id":"$requestId","phone_area":"971","phone_country":"AE","sim_country":"AE"}""")
        val session = login.get("session").asString
        post("/api/lularty/user_info/change?sid=$session", """{"operateMode":1,"update_info":{"nick":"$nick"}}""")
        return login.get("uid").asInt to session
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
    fun theDailyRanksListTheGiftsReceiversAndSendersInOrder() {
        val server = BackendServer.shared()
        val (bigSender, bigSession) = server.newUser("501880001", "Big spender")
        val (smallSender, smallSession) = server.newUser("501880002", "Small spender")
        val (star, starSession) = server.newUser("501880003", "Star")
        val (runnerUp, _) = server.newUser("501880004", "Runner-up")
        server.recharge(bigSender, 1_000_000)
        server.recharge(smallSender, 1_000_000)
        // Castles (1314 coins each): 300 to the star, 200 to the runner-up.
        server.post("/api/lularty/gift/pay?sid=$bigSession", """{"from_type":1,"gift_id":5,"num":300,"receiver_uids":[$star]}""")
        server.post("/api/lularty/gift/pay?sid=$smallSession", """{"from_type":1,"gift_id":5,"num":200,"receiver_uids":[$runnerUp]}""")
        LoginSessionStore.saveLogin(star, starSession)

        val aty = Robolectric.buildActivity(RankCharmWealthAty::class.java).setup().get()
        /** The daily page of a tab (1 wealth, 2 charm). */
        fun daily(tab: Class<*>) = aty.supportFragmentManager.fragments.firstOrNull {
            tab.isInstance(it) && it.requireArguments().getParcelable<Parcelable>("PAGE_PARAMS").toString().contains("subType=0")
        }
        /** The names on the first two places of the daily page of a tab. */
        fun topNames(tab: Class<*>): List<String> {
            val top = daily(tab)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.getChildAt(0) ?: return emptyList()
            return listOf(R.id.top1InfoView, R.id.top2InfoView).map {
                top.findViewById<View>(it)!!.findViewById<TextView>(R.id.nameView)!!.text.toString()
            }
        }
        // The wealth page comes first: the big spender above the small one.
        waitUntil { topNames(RankWealthSubFgm::class.java) == listOf("Big spender", "Small spender") }
        // The server's zone shows beside the countdown to the day's end.
        assertEquals("UTC", daily(RankWealthSubFgm::class.java)!!.requireView().requireViewById<TextView>(R.id.zoneValueView).text.toString())
        // Then the charm tab: the star above the runner-up.
        aty.findViewById<ViewPager2>(R.id.pager2View)!!.currentItem = 1
        waitUntil { topNames(RankCharmSubFgm::class.java) == listOf("Star", "Runner-up") }
    }
}
