package com.calnonia.main.model

import androidx.annotation.Keep
import l9.b_2

/**
 * Holds only target_uid, kept as Int, unlike the Long uid in UserUpdateRequest.
 */
@Keep
class UserTargetRequest (
    @b_2("target_uid")
    val target_uid: Int
)
