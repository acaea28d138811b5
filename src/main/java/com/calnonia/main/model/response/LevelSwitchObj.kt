/*
 * Pairs an integer level_key with an integer level_switch, Parcelable for Bundles.
 */
package com.calnonia.main.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LevelSwitchObj(
    val level_key: Int,
    val level_switch: Int
) : Parcelable
