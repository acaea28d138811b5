package com.vallelia.common.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/**
 * The application and its context, set at start-up, and the activities alive now, in the order
 * they were created; registered as the application's activity lifecycle callbacks.
 */
object AppContext : Application.ActivityLifecycleCallbacks {

    @JvmStatic
    var application: Application? = null

    @JvmStatic
    var context: Context? = null

    @JvmStatic
    val activities: MutableList<Activity> = mutableListOf()

    /** The activity created last of those alive, or null when there is none. */
    @JvmStatic
    fun currentActivity(): Activity? = activities.lastOrNull()

    /** The activity in front, by its other name. */
    fun topActivity(): Activity? = currentActivity()

    /** currentActivity() under the names some callers use. */
    @JvmStatic
    val currentActivity: Activity?
        get() = currentActivity()

    @JvmStatic
    fun getTopActivity(): Activity? = currentActivity()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }
}
