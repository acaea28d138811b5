package com.calnonia.home

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemHomeTabBinding
import com.calnonia.chr.ui.home.main.ChatroomListEntry
import com.calnonia.chr.ui.home.main.adapter.ChatroomListAdapter
import com.calnonia.chr.ui.room.bean.args.ChatroomPageArgs
import com.calnonia.chr.ui.room.stream.ChatroomStreamAty
import com.calnonia.home.ui.HomeAty
import com.calnonia.home.ui.fragment.ContactFgm
import com.calnonia.home.ui.fragment.MineFgm
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.AppDriver
import com.calnonia.main.AppTestRunner
import com.calnonia.main.R
import com.calnonia.main.model.view.HomeModel
import com.calnonia.message.MessageActivity
import com.calnonia.message.MessageActivityState
import com.calnonia.mine.UserEditActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The home screen shows its rooms, messages and mine tabs, and its pager follows the tab bar and
 * the page that an intent names. From the launcher with a session, each page shows what the
 * stand-in holds: the rooms page an event's banner and the rooms, page by page to the end, a tapped
 * room entering it; the messages page a conversation, tapped open; the Me page my name and id.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeAtyTabsTest : AppDriver() {

    @Test
    fun theHomeScreenShowsItsThreeTabsAndSwitchesBetweenThem() {
        val controller = Robolectric.buildActivity(HomeAty::class.java).setup()
        val aty = controller.get()
        val binding = aty.homeView.value.viewBinding
        val titles = (0 until binding.tabLayout.tabCount).map {
            ItemHomeTabBinding.bind(binding.tabLayout.getTabAt(it)!!.customView!!).titleTv.text.toString()
        }
        assertEquals(listOf("Home", "Messages", "Me"), titles)
        assertEquals(0, binding.viewPager.currentItem)

        binding.tabLayout.getTabAt(2)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, binding.viewPager.currentItem)
        assertTrue(aty.supportFragmentManager.fragments.any { it is MineFgm && it.isResumed })

        // A deep link to the conversations opens the messages page.
        controller.newIntent(Intent().putExtra("homemodel_key", HomeModel(1, 0)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, binding.viewPager.currentItem)
        assertTrue(aty.supportFragmentManager.fragments.any { it is ContactFgm && it.isResumed })
    }

    @Test
    fun eachPageShowsWhatTheServerHolds() {
        // One room more than a page, each of its own host; an event on home's banner; two texts to me.
        val hosts = (0..20).map { i ->
            signedUp("50166${"%04d".format(i)}", "Host $i").also { (uid, sid) ->
                post("/api/lularty/pridedor/create?uid=$uid&sid=$sid",
                    """{"cover":"cover.png","title":"Room $i","label":["Chat"],"seat_count":9}""")
            }
        }
        server.publishEvent(1, "Spring festival", "https://events.example/spring", 5)
        val (me, session) = signedUp("501669999", "Omar")
        val (peer, peerSession) = hosts[3]
        repeat(2) { n ->
            post("/api/lularty/im/msg/send?uid=$peer&sid=$peerSession",
                """{"sender_uid":$peer,"receiver_uid":$me,"msg_type":1,"content":{"text_content":{"content":"Hi Omar $n"}}}""")
        }
        LoginSessionStore.saveLogin(me, session)
        val home = start("pages") as HomeAty
        val tabs = home.homeView.value.viewBinding.tabLayout

        // Rooms: the event's banner, then a page of rooms.
        val rooms = settle { home.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 20 } }
        val adapter = rooms.adapter as ChatroomListAdapter
        fun titles() = adapter.items.mapNotNull { (it as ChatroomListEntry).item?.title }
        assertEquals(20, titles().size)
        screenshot("pages", home)
        val banner = settle { rooms.findViewById<BannerViewPager<*>>(R.id.bannerView) }
        // Scrolled to the end, the list loads the last page, then finds the end and stops there.
        val refresh = rooms.parent.parent as SmartRefreshLayout
        repeat(2) {
            rooms.scrollToPosition(adapter.itemCount - 1)
            assertTrue(refresh.autoLoadMore())
            settle { refresh.isLoading.takeIf { it } }
            settle<RefreshState> { refresh.state.takeIf { it == RefreshState.None } }
        }
        settle { titles().takeIf { it.size == 21 } }
        assertEquals((0..20).map { "Room $it" }.toSet(), titles().toSet())
        assertFalse(refresh.autoLoadMore())
        screenshot("pages", home)

        // The banner's tap opens the event's page; a room's tap enters that room.
        (banner.mViewPager.getChildAt(0) as RecyclerView).getChildAt(0).performClick()
        assertEquals("https://events.example/spring", shadowOf(app).nextStartedActivity.dataString)
        rooms.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        val row = rooms.findViewHolderForAdapterPosition(1)!!.itemView
        row.performClick()
        val entered = shadowOf(app).nextStartedActivity
        @Suppress("DEPRECATION")
        val roomId = entered.getParcelableExtra<ChatroomPageArgs>("PAGE_ARGS")!!.currentRoomId
        assertTrue(texts(row).contains(post("/api/lularty/pridedor/room_info?sid=$session", """{"room_id":"$roomId"}""").get("title").asString))
        val room = follow("pages", entered)
        assertEquals(ChatroomStreamAty::class.java, room.javaClass)
        settle { post("/api/lularty/pridedor/role?sid=$session", """{"room_id":"$roomId","target_uid":$me}""").get("in_room").asBoolean.takeIf { it } }
        screenshot("pages", room)

        // Messages: the conversation with the peer's last text and its unread count; a tap opens it.
        tabs.getTabAt(1)!!.select()
        val contacts = settle { home.findViewById<RecyclerView>(R.id.normal_contact_rv)?.takeIf { it.childCount > 0 } }
        assertTrue(texts(contacts).toString(), texts(contacts).containsAll(listOf("Host 3", "Hi Omar 1", "2")))
        val at = IntArray(2).also { contacts.getChildAt(0).getLocationInWindow(it) }
        assertTrue("the conversation lies within the screen", at[1] + contacts.getChildAt(0).height <= home.window.decorView.height)
        screenshot("pages", home)
        contacts.getChildAt(0).performClick()
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(MessageActivity::class.java.name, chat.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(peer.toLong(), chat.getParcelableExtra<MessageActivityState>("message_state_key")!!.contact!!.peerUser!!.uid)

        // Me: my name and id as soon as the page shows; the edit button opens the editor.
        tabs.getTabAt(2)!!.select()
        settle { home.findViewById<View>(R.id.selfNameTv)?.let { texts(it) }?.takeIf { "Omar" in it } }
        assertTrue(texts(home.findViewById<View>(R.id.uidView)!!).contains("$me"))
        screenshot("pages", home)
        home.findViewById<View>(R.id.selfEditIV)!!.performClick()
        assertEquals(UserEditActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
