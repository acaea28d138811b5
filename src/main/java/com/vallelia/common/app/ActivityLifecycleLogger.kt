package com.vallelia.common.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.google.android.gms.internal.play_billing.u_2

/**
 * Logs each lifecycle callback under one tag. It has no effect until it is registered with the
 * Application.
 */
class ActivityLifecycleLogger : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // savedInstanceState is null on a first creation and holds the saved state when the
        // activity is recreated.
        u_2.m("onActivityCreated , ${activity} ， ${savedInstanceState}", "LogActivityLifecycle")
    }

    override fun onActivityStarted(activity: Activity) {
        u_2.m("onActivityStarted , ${activity}", "LogActivityLifecycle")
    }

    override fun onActivityResumed(activity: Activity) {
        u_2.m("onActivityResumed , ${activity}", "LogActivityLifecycle")
    }

    override fun onActivityPaused(activity: Activity) {
        u_2.m("onActivityPaused , ${activity}", "LogActivityLifecycle")
    }

    override fun onActivityStopped(activity: Activity) {
        u_2.m("onActivityStopped , ${activity}", "LogActivityLifecycle")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        u_2.m("onActivitySaveInstanceState , ${activity} , ${outState}", "LogActivityLifecycle")
    }

    override fun onActivityDestroyed(activity: Activity) {
        u_2.m("onActivityDestroyed , ${activity}", "LogActivityLifecycle")
    }
}
