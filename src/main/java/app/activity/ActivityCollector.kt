/*
 * Collects the activities held by the platform's ActivityThread by reading its non-public members
 * through reflection. findActivities finds the ActivityThread object through a static field, or
 * else a static method. It then walks the records in the mActivities map and lists each record's
 * activity, with the first unpaused one moved to the front. The result replaces the contents of
 * the shared cachedActivities list, and the caller gets a copy.
 */
package app.activity

import android.app.Activity
import java.util.LinkedList

abstract class ActivityCollector : AboutUsFragment() {
    companion object {
        /**
         * findActivities clears and refills this list on each call. After an early return it stays
         * empty, because it was already cleared.
         */
        @JvmField
        val cachedActivities = LinkedList<Activity?>()

        /** Returns the activities found through ActivityThread, the first resumed one first; the result is cached. */
        @JvmStatic
        fun findActivities(): LinkedList<Activity?> {
            // A previous snapshot is dropped and every call scans again, so the cache only holds
            // the latest result.
            if (!cachedActivities.isEmpty()) {
                cachedActivities.clear()
            }

            val activities = LinkedList<Activity?>()
            var topActivity: Activity? = null
            try {
                val activityThreadClass = Class.forName("android.app.ActivityThread")

                var activityThread: Any?
                try {
                    val activityThreadField = activityThreadClass.getDeclaredField("sCurrentActivityThread")
                    activityThreadField.setAccessible(true)
                    activityThread = activityThreadField.get(null)
                } catch (e: Exception) {
                    e.message

                    activityThread = null
                }

                if (activityThread == null) {
                    try {
                        val method = activityThreadClass.getMethod("currentActivityThread")
                        activityThread = method.invoke(null)
                    } catch (e: Exception) {
                        e.message

                        activityThread = null
                    }
                }

                if (activityThread == null) {
                    // Returning here skips the caching step, so cachedActivities stays empty.
                    return LinkedList<Activity?>(
                        activities
                    )
                }

                val activitiesField = activityThread.javaClass.getDeclaredField("mActivities")
                activitiesField.setAccessible(true)
                val activities1 = activitiesField.get(activityThread)
                if (activities1 !is MutableMap<*, *>) {
                    return LinkedList<Activity?>(activities)
                }
                val activityRecords: MutableMap<*, *> = activities1

                for (activityRecord in activityRecords.values) {
                    // A null record makes !! throw, and a null activity field makes the cast
                    // throw. The catch below takes either one and ends the scan with whatever was
                    // gathered.
                    val activityRecordClass: Class<*> = activityRecord!!.javaClass

                    val activityField = activityRecordClass.getDeclaredField("activity")
                    activityField.setAccessible(true)
                    val activity = activityField.get(activityRecord) as Activity
                    // The first activity that is not paused is put at the front afterwards.
                    if (topActivity == null) {
                        val pausedField = activityRecordClass.getDeclaredField("paused")
                        pausedField.setAccessible(true)
                        if (!pausedField.getBoolean(activityRecord)) {
                            topActivity = activity
                            continue
                        }
                        activities.add(activity)
                        continue
                    }

                    activities.add(activity)
                }
            } catch (e: Exception) {
                // Any reflection failure lands here. The partial list and any topActivity found
                // are still cached and returned.
                e.message
            }

            if (topActivity != null) {
                activities.addFirst(topActivity)
            }

            cachedActivities.addAll(activities)

            // A copy is returned, so caller changes leave the cache untouched.
            return LinkedList<Activity?>(cachedActivities)
        }
    }
}
