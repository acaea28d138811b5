package androidx.constraintlayout.core.widgets.analyzer

import android.content.Context
import com.calnonia.signup.SignUpAty
import com.luck.picture.lib.engine.ImageEngine
import com.vallelia.common.util.CoilImageEngine

/**
 * The app's own helpers that the shrinker moved into this package and merged into one class: the
 * host config that NetCallHelper keeps, and the picture selector's image engine (Coil's).
 */
open class q_2 : ImageEngine by CoilImageEngine() {
    companion object {
        /** FloatingX's error log line. */
        @JvmStatic
        fun t(message: String) {
            android.util.Log.e("FloatingX", message)
        }

        /** FloatingX's debug log line. */
        @JvmStatic
        fun J(message: String) {
            android.util.Log.d("FloatingX", message)
        }

        /** Opens sign-up, where a first log-in completes the profile. */
        @JvmStatic
        fun F(context: Context) {
            SignUpAty.start(context)
        }
    }
}
