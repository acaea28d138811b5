/*
 * Holds level display data that Gson parses from snake_case keys and that Android components can
 * pass to each other through generated Parcelable code. Every field is nullable.
 */
package com.calnonia.home.api

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The level property has no SerializedName, so Gson reads it under the key level.
 */
@Keep
@Parcelize
data class LevelResource(
    @field:SerializedName("level_icon")
    val levelIcon: String?,
    @field:SerializedName("level_label")
    val levelLabel: String?,
    @field:SerializedName("current_value")
    val currentValue: Long?,
    @field:SerializedName("level_background")
    val levelBackground: String?,
    @field:SerializedName("current_level_max")
    val currentLevelMax: Long?,
    @field:SerializedName("distance_next")
    val distanceNext: Long?,
    val level: Int?,
) : Parcelable
