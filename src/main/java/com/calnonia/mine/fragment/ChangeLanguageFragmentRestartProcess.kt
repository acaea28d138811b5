package com.calnonia.mine.fragment

import android.content.Intent
import android.os.Process
import com.vallelia.common.app.AppContext
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Relaunches the app's launch activity after a short delay and kills the current process.
fun ChangeLanguageFragment.restartProcess() {
    MainScope().launch {
        delay(1500)
        with(AppContext.context!!) {
            // With no launch intent for this package, the coroutine ends: no relaunch and no kill.
            val intent = packageManager.getLaunchIntentForPackage(packageName) ?: return@launch
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            // The process is killed only after the relaunch has started.
            Process.killProcess(Process.myPid())
        }
    }
}
