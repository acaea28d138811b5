/*
 * Logs every activity lifecycle callback through LogUtils.d, one message per event. Each message
 * names the callback and includes the activity's string form. The fixed string
 * "LogActivityLifecycle" is passed as the second argument. The class keeps no state, and the
 * platform calls these methods only after an instance is registered with
 * Application.registerActivityLifecycleCallbacks.
 */
package com.vallelia.common.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.google.android.gms.internal.play_billing.LogUtils

class ActivityLifecycleLogger : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // savedInstanceState is null on a first creation, and the string template then prints the
        // word "null".
        LogUtils.d("onActivityCreated , ${activity} ， ${savedInstanceState}", "LogActivityLifecycle")
    }

    override fun onActivityStarted(activity: Activity) {
        LogUtils.d("onActivityStarted , ${activity}", "LogActivityLifecycle")
    }

    override fun onActivityResumed(activity: Activity) {
        LogUtils.d("onActivityResumed , ${activity}", "LogActivityLifecycle")
    }

    override fun onActivityPaused(activity: Activity) {
        LogUtils.d("onActivityPaused , ${activity}", "LogActivityLifecycle")
    }

    override fun onActivityStopped(activity: Activity) {
        LogUtils.d("onActivityStopped , ${activity}", "LogActivityLifecycle")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        LogUtils.d("onActivitySaveInstanceState , ${activity} , ${outState}", "LogActivityLifecycle")
    }

    override fun onActivityDestroyed(activity: Activity) {
        LogUtils.d("onActivityDestroyed , ${activity}", "LogActivityLifecycle")
    }
}
