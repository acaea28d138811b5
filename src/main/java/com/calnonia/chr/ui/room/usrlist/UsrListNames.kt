package com.calnonia.chr.ui.room.usrlist

import android.os.Bundle
import androidx.camera.core.impl.utils.r_2
import api.ChatroomApi
import app.chatroom2.ChatroomUsrListTab
import com.calnonia.chr.ui.room.usrlist.bean.OnlineUsrListReqBean
import com.calnonia.chr.ui.room.usrlist.ctb.ChatroomContributionListFgm
import com.calnonia.chr.ui.room.usrlist.online.ChatroomOnlineListFgm
import com.calnonia.main.utils.NavigationUtil
import com.google.android.material.tabs.TabLayout
import com.vallelia.common.app.AppContext
import com.vallelia.common.network.NetworkClient
import web.UrlBuilder

/** A tab's kind and title, under the names the list view reads. */
val ChatroomUsrListTab.state: r_2
    get() = tabType

val ChatroomUsrListTab.title: String
    get() = titleText

/** The list pages of a room, each reading the room from its ROOM_ID argument. */
fun OnlineListFragment(roomId: String) = ChatroomOnlineListFgm().apply {
    arguments = Bundle().apply { putString("ROOM_ID", roomId) }
}

fun ContributionUsrListFragment(roomId: String) = ChatroomContributionListFgm().apply {
    arguments = Bundle().apply { putString("ROOM_ID", roomId) }
}

/** How many users are in the page's room now (0 when the request fails). */
suspend fun ChatroomOnlineListFgm.fetchOnlineCount(): Int {
    val roomId = arguments?.getString("ROOM_ID") ?: return 0
    return NetworkClient.apiCall(ChatroomApi::class.java) { fetchOnlineUsers(OnlineUsrListReqBean(roomId)) }.data?.count ?: 0
}

/** TabLayout.addOnTabSelectedListener under its shrunk name. */
fun TabLayout.a(listener: TabLayout.OnTabSelectedListener) = addOnTabSelectedListener(listener)

/** The web page that explains the room's lists, with the app's parameters. */
fun chatroomUsrListAboutUrl() = UrlBuilder("https://h5.webapp.example/web/room-contribution/index.html#/index", true).build()

/** The app's web page screen, opened over the current activity. */
object CometWebViewActivity {
    fun start(url: String) = NavigationUtil.openUrl(AppContext.currentActivity(), url)
}
