package com.calnonia.gift

import api.GiftApi
import api.UserApi
import api.sendGiftByIM
import com.calnonia.login.user.LoginSessionStore
import com.google.gson.JsonParser
import com.vallelia.common.network.NetworkClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.calnonia.main.AppTestRunner
import stubs.server.BackendServer
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * Sending a gift through the app's gift API (SendGiftByIMRequest's order): the sender's coins pay
 * for it and turn into wealth, the receiver gains the charm; a gift the coins don't cover fails.
 */
@RunWith(AppTestRunner::class)
class GiftSendTest {

    private fun BackendServer.newUser(phone: String): Pair<Int, String> {
        fun post(path: String, json: String) = JsonParser.parseString(HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI.create(baseUrl() + path)).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString()
        ).body()).asJsonObject.getAsJsonObject("data")
        val requestId = post("/api/lularty/accound/send_phone_code",
            """{"phone_area":"971","phone":"$phone","secret":"x","source":"register","region":"AE"}""").get("request_id").asString
        val session = post("/api/lularty/account/login/phone",
            """{"phone":"$phone","secret":"x","code":"${smsCode(phone)}","request_id":"$requestId","phone_area":"971","phone_country":"AE","sim_country":"AE"}""")
        return session.get("uid").asInt to session.get("session").asString
    }

    @Test
    fun aGiftTurnsTheSendersCoinsIntoTheReceiversCharm() {
        val server = BackendServer.shared()
        val (sender, session) = server.newUser("501330001")
        val (receiver, _) = server.newUser("501330002")
        server.recharge(sender, 100)
        LoginSessionStore.saveLogin(sender, session)

        // Three hearts (10 coins each) to the receiver.
        val sent = runBlocking { NetworkClient.apiCall(GiftApi::class.java) { sendGiftByIM(2, 3, listOf(receiver.toLong())) } }
        assertEquals(0, sent.dmError)
        assertEquals(70.0, (sent.data as Map<*, *>)["coins"])
        val received = runBlocking { NetworkClient.apiCall(UserApi::class.java) { getUserDetail(receiver) } }
        assertEquals(30L, received.data!!.charmLevel!!.currentValue)
        val mine = runBlocking { NetworkClient.apiCall(UserApi::class.java) { getWealthLevelInfo() } }
        assertEquals(30L, mine.data!!.wealthLevel!!.currentValue)

        // A castle costs 1314: the 70 coins left don't cover it.
        val refused = runBlocking { NetworkClient.apiCall(GiftApi::class.java) { sendGiftByIM(5, 1, listOf(receiver.toLong())) } }
        assertEquals(20000, refused.dmError)
    }
}
