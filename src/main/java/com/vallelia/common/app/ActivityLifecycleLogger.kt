package com.vallelia.common.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.google.android.gms.internal.play_billing.LogUtils

/**
 * Logs each lifecycle callback under one tag. It has no effect until it is registered with the
 * Application.
 */
class ActivityLifecycleLogger : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // savedInstanceState is null on a first creation and holds the saved state when the
        // activity is recreated.
        LogUtils.log("LogActivityLifecycle", "onActivityCreated , ${activity} ， ${savedInstanceState}")
    }

    override fun onActivityStarted(activity: Activity) {
        LogUtils.log("LogActivityLifecycle", "onActivityStarted , ${activity}")
    }

    override fun onActivityResumed(activity: Activity) {
        LogUtils.log("LogActivityLifecycle", "onActivityResumed , ${activity}")
    }

    override fun onActivityPaused(activity: Activity) {
        LogUtils.log("LogActivityLifecycle", "onActivityPaused , ${activity}")
    }

    override fun onActivityStopped(activity: Activity) {
        LogUtils.log("LogActivityLifecycle", "onActivityStopped , ${activity}")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        LogUtils.log("LogActivityLifecycle", "onActivitySaveInstanceState , ${activity} , ${outState}")
    }

    override fun onActivityDestroyed(activity: Activity) {
        LogUtils.log("LogActivityLifecycle", "onActivityDestroyed , ${activity}")
    }
}
