/*
 * Keeps AppBaseApplication.activeActivities in step with which activities exist, adding each one
 * on create and removing it on destroy, while all other lifecycle callbacks are left empty.
 * Callbacks only arrive once an instance is registered with the Application.
 */
package com.calnonia.main.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityTracker: Application.ActivityLifecycleCallbacks{
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Activities are added on create and removed on destroy, keeping activeActivities in step
        // with the activity lifecycle.
        AppBaseApplication.activeActivities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        AppBaseApplication.activeActivities.remove(activity)
    }

}
