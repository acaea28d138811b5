package request

import androidx.core.util.Consumer

/** The font requests still running, by key, with the listeners waiting for each one's result. */
object RequestRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    val pendingCallbacks: MutableMap<Any?, ArrayList<Consumer<StatusResult?>>> = HashMap()
}
