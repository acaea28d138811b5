package com.calnonia.chr.ui.search

import android.view.View
import android.view.inputmethod.EditorInfo
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.AppDriver
import com.calnonia.main.AppTestRunner
import com.calnonia.main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Searching a room by its id from home's search button: the server's hit shows as its host and its
 * room; a search that finds nothing shows the empty state instead.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatroomSearchAtyTest : AppDriver() {

    @Test
    fun aRoomIdFindsTheRoomAndItsHost() {
        val (host, hostSession) = signedUp("501770001", "Layla")
        val roomId = post("/api/lularty/pridedor/create?uid=$host&sid=$hostSession",
            """{"cover":"cover.png","title":"Layla's lounge","label":["Chat"],"seat_count":9}""").get("room_id").asString
        val (me, session) = signedUp("501770002", "Omar")
        LoginSessionStore.saveLogin(me, session)
        val home = start("search")
        settle { home.findViewById<View>(R.id.searchView) }.performClick()
        val aty = follow("search", next()!!) as ChatroomSearchAty
        val binding = aty.binding!!

        binding.inputView.setText(" $roomId ")
        binding.searchView.performClick()
        val list = binding.recyclerView
        settle { list.takeIf { it.adapter!!.itemCount == 4 && it.childCount == 4 } }
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("Layla", "Layla's lounge", "Chat")))
        assertFalse(binding.refreshStateView.isShown)
        screenshot("search", aty)

        // A room id that no room has, sent from the keyboard: the empty state, and no rows.
        binding.inputView.setText("999999")
        binding.inputView.onEditorAction(EditorInfo.IME_ACTION_DONE)
        settle { binding.refreshStateView.takeIf { it.isShown } }
        assertEquals(0, list.adapter!!.itemCount)
        assertTrue(texts(binding.refreshStateView).contains(aty.getString(R.string.tips_no_data)))
        screenshot("search", aty)
    }
}
