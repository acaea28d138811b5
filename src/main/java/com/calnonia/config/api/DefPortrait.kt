/*
 * Holds the male and female default portrait strings, read from snake_case JSON keys, and @Keep
 * keeps the fields for reflection.
 */
package com.calnonia.config.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DefPortrait(
    @SerializedName("male_portrait")
    val malePortrait: String? = "",
    @SerializedName("female_portrait")
    val femalePortrait: String? = "",
)
