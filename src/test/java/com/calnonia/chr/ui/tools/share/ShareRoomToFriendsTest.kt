/*
 * Drives the app end to end from the launcher, using AppDriver's helpers to make users, post to
 * the server and follow started activities. Users are linked by follows and the viewer's session
 * is saved before home starts. From home's room list the test enters a room and waits until the
 * server reports the viewer in it. It then goes toolbox → Share → Friends, checks the only user
 * who follows back, and confirms in a check dialog. Finally it checks both the friend's message
 * list on the server and the chat screen reached from the Messages tab. Popup entries are looked
 * up in ShadowDialog's latest dialog.
 */
package com.calnonia.chr.ui.tools.share

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calnonia.chr.ui.home.main.ChatroomListEntry
import com.calnonia.chr.ui.home.main.adapter.ChatroomListAdapter
import com.calnonia.home.ui.HomeAty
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

/**
 * From the launcher into a room from home's list, then toolbox → Share → Friends: the friends list
 * (friends only) chooses a friend, the room is shared with them, and their conversation with me
 * receives it.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareRoomToFriendsTest : AppDriver() {

    /** The view that shows text, in the latest popup's window. */
    private fun inPopup(text: String): View? = ShadowDialog.getLatestDialog()?.window?.decorView?.let { find(it, text) }

    /**
     * Matches text only through RecyclerView rows. In a RecyclerView it returns the whole row
     * whose texts contain it, so a click lands on the row. Other groups are searched recursively,
     * and a plain view gives null, so text outside any list is never found.
     */
    private fun find(view: View, text: String): View? = when {
        view is RecyclerView -> (0 until view.childCount).map(view::getChildAt).firstOrNull { text in texts(it) }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun aRoomSharedWithAFriendReachesTheirConversation() {
        val host = signedUp("501880001", "Hana")
        val roomId = post("/api/lularty/pridedor/create?uid=${host.first}&sid=${host.second}",
            """{"cover":"cover.png","title":"Hana's lounge","label":["Chat"],"seat_count":9}""").get("room_id").asString
        val me = signedUp("501880002", "Rami")
        val friend = signedUp("501880003", "Sara")
        val fan = signedUp("501880004", "Layla")
        // The viewer and the friend follow each other; the fan follows the viewer without being
        // followed back, so only the friend may be listed.
        followUser(me, friend.first)
        followUser(friend, me.first)
        followUser(fan, me.first)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        LoginSessionStore.saveLogin(me.first, me.second)
        val home = start("share")

        // Home's list opens the room.
        val rooms = settle { home.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 1 } }
        // Finds the room by title, skipping items that are not ChatroomListEntry. A miss gives -1,
        // for which the view holder lookup yields null and the !! fails.
        val at = (rooms.adapter as ChatroomListAdapter).items.indexOfFirst { (it as? ChatroomListEntry)?.item?.title == "Hana's lounge" }
        rooms.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        val room = follow("share", next()!!)
        // Polls the role endpoint until in_room is true, so the toolbox is used only after the
        // server counts the viewer as entered.
        settle { post("/api/lularty/pridedor/role?sid=${me.second}", """{"room_id":"$roomId","target_uid":${me.first}}""").get("in_room").asBoolean.takeIf { it } }
        screenshot("share", room)

        // Toolbox → Share → Friends opens the friends list to choose from.
        settle { room.findViewById<View>(R.id.toolboxImage) }.performClick()
        settle { inPopup("Share") }.performClick()
        val friends = settle { inPopup("Friends") }
        draw("share-options", friends.rootView)
        friends.performClick()
        val list = follow("share", next()!!) as FragmentActivity
        val rows = settle { list.findViewById<RecyclerView>(R.id.idRecycleview)?.takeIf { it.childCount > 0 } }
        // Only the mutual follow is listed; the one-way follower is left out.
        assertEquals(listOf("Sara"), (0 until rows.childCount).map { rows.getChildAt(it).requireViewById<android.widget.TextView>(R.id.idUserNickTv).text.toString() })
        val confirm = list.requireViewById<View>(R.id.txtSelect)
        // The confirm button shows but stays disabled until a row's checkbox is tapped.
        assertTrue(confirm.isShown && !confirm.isEnabled)
        rows.getChildAt(0).requireViewById<View>(R.id.imgCheckbox).performClick()
        settle { confirm.isEnabled.takeIf { it } }
        settle { rows.getChildAt(0).isSelected.takeIf { it } }
        screenshot("share", list)

        // Confirmed, the room goes to Sara, and the list closes.
        confirm.performClick()
        // The check dialog lives in the child fragment manager of the UserRelationAllFragment,
        // under this tag; settle retries until it is there.
        val check = settle { list.supportFragmentManager.fragments.first { it is com.calnonia.mine.fragment.UserRelationAllFragment }.childFragmentManager.findFragmentByTag("showCheckShareRoomDialog") as? DialogFragment }
        val ok = settle { check.view?.findViewById<View>(R.id.id_confirm) }
        draw("share-check", ok.rootView)
        ok.performClick()
        settle { list.isFinishing.takeIf { it } }
        val shared = settle {
            // Reads the friend's side of the conversation with the viewer; settle repeats the
            // request until the list has a first message.
            post("/api/lularty/im/msg/list?sid=${friend.second}", """{"direction":1,"msg_id":0,"peer_id":${me.first},"contact_id":0,"size":20,"from":0}""")
                .getAsJsonArray("list").firstOrNull()?.asJsonObject
        }
        // The first message's type and its share_room_content must both point at the room created
        // above.
        assertEquals(7, shared.get("msg_type").asInt)
        assertEquals(roomId, shared.getAsJsonObject("content").getAsJsonObject("share_room_content").get("room_id").asString)

        // My conversation with Sara, on the Messages tab, shows the room I shared.
        (home as HomeAty).homeView.value.viewBinding.tabLayout.getTabAt(1)!!.select()
        // Tab 1 shows the contacts; the list is awaited until the friend's nick appears in it.
        val contacts = settle { home.findViewById<RecyclerView>(R.id.normal_contact_rv)?.takeIf { "Sara" in texts(it) } }
        // find gives back the contact's whole row, which takes the click.
        find(contacts, "Sara")!!.performClick()
        val chat = follow("share", next()!!)
        settle { chat.findViewById<RecyclerView>(R.id.idMessageRecycleView)?.takeIf { "Hana's lounge" in texts(it) } }
        screenshot("share", chat)
    }
}
