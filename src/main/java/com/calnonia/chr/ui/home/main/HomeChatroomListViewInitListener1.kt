/*
 * Opens the chatroom screen for a tapped item, with a ChatroomPageArgs built from its roomId in
 * the "PAGE_ARGS" extra.
 */
package com.calnonia.chr.ui.home.main

import android.app.Activity
import android.content.Intent
import com.calnonia.chr.ui.home.bean.ChatroomListItem
import com.calnonia.chr.ui.room.bean.args.ChatroomPageArgs
import com.calnonia.chr.ui.room.stream.ChatroomStreamAty

class HomeChatroomListViewInitListener1(private val homeView: HomeChatroomListView) : (ChatroomListItem) -> Unit {
    override fun invoke(item: ChatroomListItem) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        val context = homeView.fragment.requireContext()
        val pageArgs = ChatroomPageArgs(item.roomId)
        val intent = Intent(context, ChatroomStreamAty::class.java).apply {
            putExtra("PAGE_ARGS", pageArgs)
            // Android throws if an activity is started from a non-Activity context without
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        context.startActivity(intent)
    }
}
