/*
 * An androidx.startup initializer that prepares app-wide state at launch. create sets AppContext
 * and registers activity lifecycle callbacks. It then initializes the file, SVGA and network
 * helpers and adds login listeners. Finally it starts the keep-alive loop and launches gift
 * resource work on an IO scope. keepLive cancels any running loop and starts a new one only when
 * asked to and a user is logged in.
 */
package com.calnonia.main

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import api.UserApi
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.gift.SimpleDownLoadGiftInit
import com.calnonia.gift.launchGiftResource
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.contact.ContactLoginListener
import com.calnonia.main.contact.ContactManager
import com.calnonia.main.file.FileCreateUtil
import com.calnonia.main.http.NetCallHelper
import com.calnonia.main.utils.AppLocaleUtil
import com.calnonia.main.utils.svga.SvgaHelper
import com.vallelia.common.app.ActivityLifecycleLogger
import com.vallelia.common.app.AppContext
import com.vallelia.common.util.UiUtils
import app.coroutine.CoroutineLauncher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import systembar.AutoApplySystemBarAnnotation

class NativeWorkManagerInitializer : Initializer<Any> {
    /**
     * This holds the current loop so that a later keepLive call can cancel it.
     */
    private var keepLiveJob: Job? = null

    /**
     * keepLive(true) only stops the loop, while keepLive(false) restarts it when logged in.
     */
    fun keepLive(removeAll: Boolean) {
        keepLiveJob?.apply {
            if (isActive) {
                cancel()
            }
        }
        if (!removeAll && LoginSessionStore.isLoggedIn()) {
            keepLiveJob = CoroutineLauncher.launch(GlobalScope) {
                // Sends a keep-alive request every minute while logged in
                while (true) {
                    // Failures print their errorMsg. The success line prints only when the call
                    // returns a non-null result.
                    UiUtils.callApi(UserApi::class.java, fail = {
                        println("keep --- > error , ${it.errorMsg}")
                    }) {
                        keepAlive()
                    }?.also {
                        println("keep --- > succed ")
                    }
                    // The loop waits 60,000 ms, so there is one request per minute until the job
                    // is cancelled.
                    delay(1000 * 60)
                }
            }
        }
    }

    override fun create(context: Context): Any {
        // Any context that is not an Application throws a ClassCastException here.
        val app = context as Application
        AppContext.application = app
        AppContext.context = app
        app.registerActivityLifecycleCallbacks(AppContext)
        app.registerActivityLifecycleCallbacks(ActivityLifecycleLogger())
        FileCreateUtil.createCacheDirs()
        SvgaHelper.init(context)
        NetCallHelper.init(context)
        ContactManager.innerRefresh()
        LoginSessionStore.addListener(ContactLoginListener())
        // compareAndSet lets only the first caller register the callbacks, and later calls just
        // log.
        if (AutoApplySystemBarAnnotation.initFlag.compareAndSet(false, true)) {
            app.registerActivityLifecycleCallbacks(AutoApplySystemBarAnnotation)
        } else {
            LogUtils.i("AutoApplySystemBarAnnotation has already inited.")
        }

        keepLive(false)

        AppLocaleUtil.checkVersionUpdate()
        // The listener receives this instance, which holds keepLiveJob.
        LoginSessionStore.addListener(AppLoginListener(this))

        SimpleDownLoadGiftInit().apply {
            // Gift resource work runs on IO, and its uncaught exceptions are printed.
            scope = CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, e -> e.printStackTrace() })
            scope.launch { launchGiftResource() }
        }

        return ""
    }

    /**
     * The empty list means no other initializer has to run before this one.
     */
    override fun dependencies(): List<Nothing> = emptyList()
}
