package com.calnonia.mine

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.model.OtherUserRelationShowInfo
import com.calnonia.mine.state.UserInfoState
import com.calnonia.mine.vm.UserInfoViewModel
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.calnonia.main.AppTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration

/**
 * Following a user from the profile page's view model: the stand-in stores the follow, and the
 * page's relation display (fans count, follow state) comes back from it.
 */
@RunWith(AppTestRunner::class)
class FollowFansCountTest {
    private lateinit var server: BackendServer
    private val http = HttpClient.newHttpClient()

    @Before
    fun start() {
        server = BackendServer.shared()
    }


    /** Logs a new user in through the stand-in's SMS flow; returns (uid, session). */
    private fun newUser(phone: String): Pair<Int, String> {
        fun post(path: String, json: String) = JsonParser.parseString(http.send(
            HttpRequest.newBuilder(URI.create(server.baseUrl() + path)).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString()
        ).body()).asJsonObject
        val requestId = post("/api/lularty/accound/send_phone_code",
            """{"phone_area":"971","phone":"$phone","secret":"x","source":"register","region":"AE"}""")
            .getAsJsonObject("data").get("request_id").asString
        val session = post("/api/lularty/account/login/phone",
            """{"phone":"$phone","secret":"x","code":"${server.smsCode(phone)}","request_id":"$requestId","phone_area":"971","phone_country":"AE","sim_country":"AE"}""")
            .getAsJsonObject("data")
        return session.get("uid").asInt to session.get("session").asString
    }

    private fun UserInfoViewModel.runOnMain(block: suspend UserInfoViewModel.() -> Unit) {
        val job = viewModelScope.launch { block() }
        val deadline = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertTrue("the call finished", job.isCompleted)
    }

    @Test
    fun followingAUserCountsMeAmongTheirFans() {
        val (me, session) = newUser("501440001")
        val (other, _) = newUser("501440002")
        LoginSessionStore.saveLogin(me, session)
        val viewModel = UserInfoViewModel(SavedStateHandle(mapOf("user_info_state_key" to UserInfoState(other.toLong()))))

        viewModel.runOnMain { followOther(false) }
        val followed = viewModel.liveDataStore!!.get<OtherUserRelationShowInfo>("USER_RELATION_INFO_KEY")!!
        assertTrue(followed.is_follow)
        assertEquals(1, followed.fans_count)

        viewModel.runOnMain { followOther(true) }
        val unfollowed = viewModel.liveDataStore!!.get<OtherUserRelationShowInfo>("USER_RELATION_INFO_KEY")!!
        assertFalse(unfollowed.is_follow)
        assertEquals(0, unfollowed.fans_count)
    }
}
