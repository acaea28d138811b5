/*
 * Request body that carries a single target user id, which Gson serializes as target_uid.
 */
package com.calnonia.main.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class UserTargetRequest (
    @SerializedName("target_uid")
    val target_uid: Int
)
