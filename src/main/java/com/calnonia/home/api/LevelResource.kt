package com.calnonia.home.api

import android.os.Parcelable
import androidx.annotation.Keep
import json.JsonField
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so callers must handle absent values; Parcelable lets it pass through
 * Bundles.
 */
@Keep
@Parcelize
data class LevelResource(
    @field:JsonField("level_icon")
    val levelIcon: String?,
    @field:JsonField("level_label")
    val levelLabel: String?,
    @field:JsonField("current_value")
    val currentValue: Long?,
    @field:JsonField("level_background")
    val levelBackground: String?,
    @field:JsonField("current_level_max")
    val currentLevelMax: Long?,
    @field:JsonField("distance_next")
    val distanceNext: Long?,
    val level: Int?,
) : Parcelable
