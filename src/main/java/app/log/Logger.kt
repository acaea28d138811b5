package app.log

import android.util.Log
import com.google.android.gms.internal.play_billing.LogUtils
import config.ConfigManager
import okhttp3.l0_2

/**
 * Logging helpers whose behaviour depends on the configured log adapter.
 */
interface Logger {
    companion object {
        @JvmField
        val DEFAULT_CONFIG = l0_2(1)

        @JvmStatic
        fun logDebug(tag: String, log: String) {
            // Throws ClassCastException if the transport is not an l0_2. Debug output is dropped for
            // every adapter value.
            when ((ConfigManager.getInstance().transport as l0_2).a_2) {
                0 -> {}
                else -> {}
            }
        }

        /**
         * The parameter order is message then tag, unlike the other methods here.
         */
        @JvmStatic
        fun logVerbose(message: String, tag: String) {
            when ((ConfigManager.getInstance().transport as l0_2).a_2) {
                0 -> {}
                else -> {}
            }
        }

        @JvmStatic
        fun logWarning(tag: String, message: String) {
            when ((ConfigManager.getInstance().transport as l0_2).a_2) {
                // Any adapter value other than 0 drops warnings entirely.
                0 -> LogUtils.w(message, tag)
                else -> {}
            }
        }

        @JvmStatic
        fun logInfo(tag: String, message: String) {
            when ((ConfigManager.getInstance().transport as l0_2).a_2) {
                // Value 0 routes through LogUtils. Any other value falls back to android.util.Log.
                0 -> LogUtils.i(message, tag)
                else -> {
                    Log.i(tag, message)
                }
            }
        }
    
        /** logDebug, as the merged callbacks call it. */
        @JvmStatic
        fun debug(tag: String, message: String) = logDebug(tag, message)

        /** The connection's errors go out as logVerbose does them. */
        @JvmStatic
        fun error(tag: String, message: String) = logVerbose(message, tag)

        @JvmStatic
        fun info(tag: String, message: String) = logInfo(tag, message)

        @JvmStatic
        fun warn(tag: String, message: String) = logWarning(tag, message)
    }
}
