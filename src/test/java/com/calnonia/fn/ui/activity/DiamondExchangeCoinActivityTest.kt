/*
 * Drives the diamonds-to-coins exchange and the agent payout screens under Robolectric against a
 * stub backend, with the setup done over HTTP. call posts JSON to the backend, logIn builds
 * registered users from it, and idleUntil pumps the main looper while network work finishes. Each
 * test funds users on the server, saves one session in LoginSessionStore, launches screens, and
 * waits for what the server sends back. Results are then checked on the server's balances, on
 * toasts and dialogs, or on the extras of the next started intent.
 */
package com.calnonia.fn.ui.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.binding.DiamondExchangeCoinBinding
import app.binding.MineDiamondsBinding
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.calnonia.main.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration

/**
 * Exchanging diamonds for gold coins on the exchange screen: the balances change on the server, and
 * the diamonds screen shows the diamonds left.
 */
@RunWith(AppTestRunner::class)
class DiamondExchangeCoinActivityTest {
    /**
     * Fetched again before each test; each test signs up its own phone numbers, so users never
     * collide.
     */
    private lateinit var server: BackendServer
    private val http = HttpClient.newHttpClient()

    @Before
    fun start() {
        server = BackendServer.shared()
    }


    /**
     * auth is appended as is, so it must be empty or begin with "?"; a body that is not a JSON
     * object makes parsing throw.
     */
    private fun call(path: String, auth: String, json: String): JsonObject {
        val request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path + auth))
            .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json)).build()
        return JsonParser.parseString(http.send(request, HttpResponse.BodyHandlers.ofString()).body()).asJsonObject
    }

    /** A registered user's uid and session. */
    private fun logIn(phone: String, nick: String): Pair<Int, String> {
        // request_id from this call and the code the stub holds for the phone are both needed by
        // the login call, so this must come first.
        val sent = call("/api/lularty/accound/send_phone_code", "",
            """{"phone_area":"971","phone":"$phone","secret":"x","source":"register","region":"AE"}""")
        val requestId = sent.getAsJsonObject("data").get("request_id").asString
        val session = call("/api/lularty/account/login/phone", "",
            """{"phone":"$phone","secret":"x","code":"${server.smsCode(phone)}","request_id":"$requestId","phone_area":"971","phone_country":"AE","sim_country":"AE"}""")
            .getAsJsonObject("data")
        val uid = session.get("uid").asInt
        val sid = session.get("session").asString
        // Sets the nick that screens later show, such as "Yusuf" on the confirm screen.
        call("/api/lularty/user_info/update", "?uid=$uid&sid=$sid", """{"update_info":{"nick":"$nick","birth":"2000-02-01","gender":2,"portrait":""}}""")
        return uid to sid
    }

    /**
     * At most 300 rounds, each advancing the main looper 50 ms and sleeping 10 ms so background
     * threads can answer. It returns silently if the condition never holds, which is why callers
     * assert afterwards.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            if (!done()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(10)
            }
        }
    }

    @Test
    fun exchangingDiamondsAddsCoins() {
        val (giver, giverSid) = logIn("501220001", "Lina")
        val (uid, sid) = logIn("501220002", "Omar")
        // Omar receives a crown (520 coins) and so holds 520 diamonds.
        server.recharge(giver, 1000)
        // With gift 4 at 520 coins, the giver is left with 480 and Omar gains 520 diamonds.
        call("/api/lularty/gift/pay", "?uid=$giver&sid=$giverSid", """{"gift_id":4,"num":1,"receiver_uids":[$uid],"from_type":1}""")

        LoginSessionStore.saveLogin(uid, sid)
        // My diamonds shows the balance that the exchange screen then starts from.
        val diamonds = Robolectric.buildActivity(MineDiamondsActivity::class.java).setup().get()
        val mine = MineDiamondsBinding.bind(diamonds.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        // Waits for 520 on the diamonds screen, which stays alive so it can be checked again after
        // the exchange.
        idleUntil { mine.diamondsView.text.toString() == "520" }

        val exchange = Robolectric.buildActivity(DiamondExchangeCoinActivity::class.java).setup().get()
        val screen = DiamondExchangeCoinBinding.bind(exchange.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        // The tip is written once the exchange config has arrived.
        idleUntil { screen.descriptionView.text.isNotEmpty() }
        // 500 of the 520 diamonds.
        screen.valueEt.setText("500")
        screen.confirmBtn.performClick()
        // The exchange screen finishes itself only after the exchange succeeds.
        idleUntil { exchange.isFinishing }

        val coins = call("/api/finance/balance", "?uid=$uid&sid=$sid", "{}").getAsJsonObject("data").getAsJsonObject("coin_map")
        // The 520 diamonds less the 500 exchanged leave 20 points; the 500 diamonds came back as
        // 400 gold.
        assertEquals(20, coins.get("point").asLong)
        assertEquals(400, coins.get("gold").asLong)

        // The diamonds screen, never recreated, must pick up the new balance by itself.
        idleUntil { mine.diamondsView.text.toString() == "20" }
        assertEquals("20", mine.diamondsView.text.toString())
    }

    @Test
    fun anAgentPaysOutCoinsAfterAnAmountTooLargeIsTurnedDown() {
        val (agent, agentSid) = logIn("501220003", "Dana")
        val (uid, _) = logIn("501220004", "Yusuf")
        // Only an agent sees the payouts button that the wait below needs.
        server.makeAgent(agent)
        server.recharge(agent, 1000)

        LoginSessionStore.saveLogin(agent, agentSid)
        val coins = Robolectric.buildActivity(MyGoldCoinsActivity::class.java).setup().get()
        idleUntil { coins.getBinding().gbPayouts.isShown && coins.getBinding().goldCoinsTextView.text.toString() == "1000" }
        coins.getBinding().gbPayouts.performClick()
        // Starts the payouts screen from the intent that the gold coins screen fired.
        val payouts = Robolectric.buildActivity(PayoutsEditActivity::class.java, shadowOf(coins).nextStartedActivity).setup().get()
        payouts.requireViewById<EditText>(R.id.et_user_uid).setText(uid.toString())
        // More coins than a whole number holds: the screen asks for the number of coins again.
        payouts.requireViewById<EditText>(R.id.et_pay_coin).setText("99999999999")
        payouts.requireViewById<View>(R.id.gb_pay_confirm).performClick()
        assertEquals("Enter the number of coins", ShadowToast.getTextOfLatestToast())

        // The button takes one tap in half a second.
        Thread.sleep(600)
        payouts.requireViewById<EditText>(R.id.et_pay_coin).setText("100")
        payouts.requireViewById<View>(R.id.gb_pay_confirm).performClick()
        idleUntil { payouts.isFinishing }
        val confirm = shadowOf(payouts).nextStartedActivity
        // Comparing pairs checks both extras in one assertion; a missing extra reads as 0.
        assertEquals(uid to 100, confirm.getIntExtra("key_payment_uid", 0) to confirm.getIntExtra("key_payment_count", 0))
    }

    @Test
    fun aPayoutTheServerTurnsDownFreesTheConfirmScreen() {
        val (agent, agentSid) = logIn("501220005", "Dana")
        val (uid, _) = logIn("501220006", "Yusuf")
        server.makeAgent(agent)
        // 50 coins, less than the 100 the confirm screen will pay.
        server.recharge(agent, 50)

        // The amount was checked before the coins ran short: the server turns the payment down.
        LoginSessionStore.saveLogin(agent, agentSid)
        // Starts the confirm screen directly, with the same extras the payouts screen passes on.
        val confirm = Robolectric.buildActivity(PayoutsConfirmedActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            PayoutsConfirmedActivity::class.java).putExtra("key_payment_uid", uid).putExtra("key_payment_count", 100)).setup().get()
        idleUntil { confirm.getBinding().usernameText.text.toString() == "Yusuf" }
        confirm.getBinding().gbPayConfirm.performClick()
        // The dialog is up while the payment is pending; after the refusal it is gone and the
        // screen stays open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        idleUntil { ShadowToast.getTextOfLatestToast() == "Not enough coins" }
        assertEquals("Not enough coins", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(confirm.isFinishing)
    }
}
