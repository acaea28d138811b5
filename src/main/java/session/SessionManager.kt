package session

import android.app.Activity

/** Ends a screen's session: the screen and every screen below it in its task close. */
object SessionManager {
    @JvmStatic
    fun finishAffinity(activity: Activity) {
        activity.finishAffinity()
    }
}
