package com.calnonia.main.model

import androidx.annotation.Keep
import l9.b_2

/**
 * Both fields are nullable, so callers must handle either one being absent.
 */
@Keep
data class ThirdAccountBindStatusBean(
    @b_2("email")
    val email: String?,
    @b_2("open_id")
    val openId: String?,
)
