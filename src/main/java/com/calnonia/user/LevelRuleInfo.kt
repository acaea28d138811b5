/*
 * Parcelable, Gson-mapped record of one level's min and max bounds, with the JSON key level_label
 * filling levelLabel.
 */
package com.calnonia.user

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LevelRuleInfo(
    val level: Int,
    val min: Int,
    val max: Int,
    @SerializedName("level_label")
    val levelLabel: Int
) : Parcelable
