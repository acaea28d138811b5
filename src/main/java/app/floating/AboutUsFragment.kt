package app.floating

import android.app.Activity
import ce.FloatingXHelper

/**
 * The app-wide floating window's activity callbacks: a window that has been made comes along to
 * each activity that allows it as the activity resumes.
 */
class AboutUsFragment(private val helper: FloatingXHelper, private val control: FloatingViewVariant) :
    app.activity.AboutUsFragment() {
    override fun onActivityResumed(activity: Activity) {
        if (helper.isAllowedInsert(activity) && control.getManagerView() != null) {
            control.show(activity)
        }
    }
}
