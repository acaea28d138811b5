/*
 * Routes one result by mType: 0 forwards it to a Consumer held in mHandler, 1 passes it to
 * mHandler's x method, and any other value treats mHandler as a String key into RequestRegistry's
 * pending callbacks.
 */
package app.util.callback

import android.support.v4.media.k_2
import androidx.core.util.Consumer
import java.util.ArrayList
import request.RequestRegistry
import request.StatusResult

internal class DispatchConsumer(private val mHandler: Any?, private val mType: Int) :
    Consumer<Any?> {
    override fun accept(result: Any?) {
        when (mType) {
            0 -> {
                val callback: Consumer<Any?>? = this.mHandler as Consumer<Any?>?
                if (callback == null) {
                    throw NullPointerException("Listener is not set.")
                }
                callback.accept(result)
            }

            1 -> {
                // A null result becomes StatusResult(-3) before the call.
                val r: StatusResult = (result as StatusResult?)
                    ?: StatusResult(-3)
                (mHandler as k_2).x(r)
            }

            else -> {
                dispatch(result as StatusResult?)
            }
        }
    }

    private fun dispatch(response: StatusResult?) {
        val listeners: ArrayList<Consumer<StatusResult?>>

        val container = RequestRegistry.lock
        // The listener list is read and removed under the registry lock, so each registered list
        // is served once, and the listeners run after the lock is released. An unknown key does
        // nothing.
        synchronized(container) {
            val lib = RequestRegistry.pendingCallbacks
            val o: Any? = lib.get(this.mHandler as String)
            if (o == null) {
                return
            }
            listeners = o as ArrayList<Consumer<StatusResult?>>
            lib.remove(this.mHandler)
        }

        for (i in listeners.indices) {
            listeners[i].accept(response)
        }
    }
}
