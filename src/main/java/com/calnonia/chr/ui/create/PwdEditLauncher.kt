/*
 * Opens the password edit page by handing an intent for ChatroomPwdEditAty to binder.launcher
 * instead of starting it directly. This class reads no result from that page.
 */
package com.calnonia.chr.ui.create

import android.app.Activity
import android.content.Intent
import com.calnonia.chr.ui.pwd.ChatroomPwdEditAty

/**
 * 启动密码编辑页面。
 *
 * `invoke()` 为无参 Lambda。
 */
internal class PwdEditLauncher(private val binder: ChatroomCreateViewBinder) : () -> Unit {

    override fun invoke() {
        val ctx = binder.activity
        val launcher = binder.launcher
        val intent = Intent(ctx, ChatroomPwdEditAty::class.java)
        if (ctx !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        launcher.launch(Intent(ctx, ChatroomPwdEditAty::class.java))
    }
}
