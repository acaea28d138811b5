/*
 * Opens the chatroom stream screen for a clicked search result. The room id is wrapped in
 * ChatroomPageArgs under the "PAGE_ARGS" extra, and the search screen then closes.
 */
package com.calnonia.chr.ui.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.calnonia.chr.ui.room.bean.args.ChatroomPageArgs
import com.calnonia.chr.ui.room.stream.ChatroomStreamAty
import com.calnonia.chr.ui.search.bean.ChatroomSearchResult

internal class SearchResultClick(private val searchView: ChatroomSearchView):
            Function1 <ChatroomSearchResult, Unit> {

    override fun invoke(p1: ChatroomSearchResult) {
        val context: Context = searchView.activity
        val args = ChatroomPageArgs(p1.roomId)
        val intent = Intent(context, ChatroomStreamAty::class.java)
        intent.putExtra("PAGE_ARGS", args)
        // 非Activity的Context启动需要新任务栈
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        // Finishing after the launch removes search from the back stack, so back from the room
        // skips it.
        searchView.activity.finish()
    }

}
