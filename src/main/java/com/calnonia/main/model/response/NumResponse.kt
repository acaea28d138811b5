/*
 * Carries one integer count, num, with no default or nullability.
 */
package com.calnonia.main.model.response

import androidx.annotation.Keep

@Keep
data class NumResponse(
    val num: Int
)
