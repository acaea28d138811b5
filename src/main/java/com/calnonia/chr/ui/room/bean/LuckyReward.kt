/*
 * Lucky reward payload whose JSON keys are these snake_case property names as written.
 */
package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep

@Keep
data class LuckyReward(
    val reward_uid: Int = 0,
    val reward_nick: String? = null,
    val reward_times: Int = 0,
    val reward_num: Int = 0
)
