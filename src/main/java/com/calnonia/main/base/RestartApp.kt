/*
 * After a two-second suspend, starts the app's launch activity in a new, cleared task and kills
 * the current process; without a launch intent it returns and nothing restarts.
 */
package com.calnonia.main.base

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.delay

internal suspend fun restartApp(activity: Activity){
    // 延迟 2 秒后再重启
    delay(2000)

    // 重启应用
    val pm = activity.packageManager
    val intent = pm.getLaunchIntentForPackage(activity.packageName) ?: return
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
    activity.startActivity(intent)

    // 关闭当前进程
    android.os.Process.killProcess(android.os.Process.myPid())
}
