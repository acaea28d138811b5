/*
 * Handles a create outcome given as success flag, result and message. The message is always shown
 * as a toast first. Only a success that carries a room id opens the chatroom stream page.
 */
package com.calnonia.chr.ui.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.calnonia.chr.ui.room.bean.ChatroomCreateResult
import com.calnonia.chr.ui.room.bean.args.ChatroomPageArgs
import com.calnonia.chr.ui.room.stream.ChatroomStreamAty
import com.vallelia.common.util.ToastUtils2

/**
 * 创建结果监听。
 */
internal class CreateResultListener(private val binder: ChatroomCreateViewBinder) :
    (Triple<Boolean, ChatroomCreateResult?, String>) -> Unit {

    override fun invoke(it: Triple<Boolean, ChatroomCreateResult?, String>) {
        ToastUtils2.show(it.third, binder.activity)

        // A failure shows only the toast and leaves the page open.
        if (!it.first) return

        // A success with no result, or with a result but no room id, closes the page without
        // navigating.
        val data = it.second ?: run {
            binder.activity.finish()
            return
        }

        val ctx: Context = binder.activity
        val chatroomId = data.roomId ?: run {
            binder.activity.finish()
            return
        }

        // 跳转到聊天室流页面
        val args = ChatroomPageArgs(chatroomId)
        val intent = Intent(ctx, ChatroomStreamAty::class.java)
        intent.putExtra("PAGE_ARGS", args)
        if (ctx !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        ctx.startActivity(intent)
        // The create page finishes after starting the stream page.
        binder.activity.finish()
    }
}
