/*
 * Schedules web preloading on app creation; the other lifecycle hooks only log or do nothing.
 */
package com.calnonia.main.base.applife

import android.os.Looper
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.main.base.applife.base.AppLifecycleListener
import com.calnonia.web.PreloadIdleHandler
import com.calnonia.web.PreloadState
import com.vallelia.common.app.AppContext

class WebObserver : AppLifecycleListener {
    override fun onAppCreate() {
        LogUtils.e("WebObserver onAppCreated")
        val preload = PreloadState(AppContext.application!!)
        preload.config.mode = 2
        // The handler runs when the calling thread's message queue goes idle, so this thread must
        // have a Looper.
        Looper.myQueue().addIdleHandler(PreloadIdleHandler(preload))
    }

    override fun onMainCreate() {
        LogUtils.e("WebObserver onMainCreated")
    }

    override fun onMainDestroy() {
    }

    override fun onAppBackground() {
    }

}
