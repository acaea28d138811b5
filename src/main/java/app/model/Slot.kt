/*
 * Holds an optional key and value string and a handle whose getter throws NullPointerException
 * until mHandle is assigned.
 */
package app.model

import handle.Handle

class Slot {
    var key: String? = null
    var value: String? = null

    var mHandle: Handle? = null

    val handle: Handle
        get() {
            if (mHandle == null) {
                throw NullPointerException()
            }
            return mHandle!!
        }
}
