/*
 * Wraps one Int uid, copied from the constructor into a read-only property.
 */
package com.calnonia.main.model.request

import androidx.annotation.Keep

@Keep
class UserRequest(uid: Int) {
    val uid = uid
}
