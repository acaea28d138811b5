package androidx.constraintlayout.core.widgets.analyzer

import android.content.Context
import com.calnonia.signup.SignUpAty

/**
 * The app's own helpers that the shrinker moved into this package and merged into one class.
 */
open class q_2 {
    companion object {
        /** Opens sign-up, where a first log-in completes the profile. */
        @JvmStatic
        fun F(context: Context) {
            SignUpAty.start(context)
        }
    }
}
