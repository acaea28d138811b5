package com.calnonia.dec

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.calnonia.login.ui.LoginAty
import com.vallelia.common.app.AppContext

/**
 * The app's screen launchers, which the shrinker merged into one class: an instance launches the
 * screen of its kind (13 is the login screen) with its intent flags.
 */
class ActivityStack(private val kind: Int, private val flags: Int) {

    /** Opens this launcher's screen on its own: every other screen of the app is closed. */
    fun clearStack(context: Context) {
        val intent = Intent(context, screen())
            .addFlags(flags or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }

    private fun screen(): Class<out Activity> = when (kind) {
        13 -> LoginAty::class.java
        else -> throw IllegalStateException("no screen of kind $kind")
    }

    companion object {
        /** Opens the login screen. */
        @JvmStatic
        fun startLogin(context: Context) {
            LoginAty.start(context)
        }

        /** The activities alive now, oldest first. */
        @JvmStatic
        fun activityList(): List<Activity> = AppContext.activities.toList()
    }
}
