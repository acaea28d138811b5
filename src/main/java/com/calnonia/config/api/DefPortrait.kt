package com.calnonia.config.api

import androidx.annotation.Keep
import json.JsonField

/**
 * Keeps fields from being renamed for JSON mapping. Both URLs may still be null.
 */
@Keep
data class DefPortrait(
    @JsonField("male_portrait")
    val malePortrait: String? = "",
    @JsonField("female_portrait")
    val femalePortrait: String? = "",
)
