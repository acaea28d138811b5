package com.calnonia.user

import android.os.Parcelable
import androidx.annotation.Keep
import json.JsonField
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LevelRuleInfo(
    val level: Int,
    val min: Int,
    val max: Int,
    @JsonField("level_label")
    val levelLabel: Int
) : Parcelable
