/*
 * Wraps one Int target_uid, copied from the constructor into a property.
 */
package com.calnonia.main.model.request

import androidx.annotation.Keep

@Keep
class TargetUserRequest(target_uid: Int) {
    val target_uid:Int = target_uid
}
