/*
 * Gson-parsed response whose only field is the boolean result.
 */
package com.calnonia.dec.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UseDecorationRespBean(
        @SerializedName("result") val result: Boolean
)
