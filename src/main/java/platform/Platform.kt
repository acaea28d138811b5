package platform

import androidx.media3.common.FlagSet
import androidx.media3.common.util.Util

// The player's platform and listener types that the app's copies of media3 code (camera2.internal
// i0_2, g_2) use.

object AppConfig {
    /** The device's API level, as media3 reads it. */
    @JvmField
    val sdkInt: Int = Util.SDK_INT
}

/** An event that a listener set hands to each of its listeners. */
interface ListenerEvent {
    fun invoke(listener: Any?)
}

/** Told when a listener set has handed on a batch of events. */
interface FlushListener {
    fun onFlush(listener: Any?, flags: FlagSet?)
}

/** Takes one value. */
interface ValueConsumer {
    fun accept(entry: Any?)
}
