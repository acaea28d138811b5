/*
 * Parcelable gift configuration entry that groups gift ids under a start and end time window, a
 * priority and a jump target, with every field required.
 */
package com.calnonia.main.model.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GiftConfig(
    val end_time: Int,
    val gift_ids: List<Int>,
    val id: Int,
    val jmp_type: Int,
    val jmp_url: String,
    val name: String,
    val pic_url: String,
    val priority: Int,
    val start_time: Int,
    val type: Int
) : Parcelable
