/*
 * Parcelable Gson body carrying a follow type and a target user id.
 */
package com.calnonia.main.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FollowRequest(
    @field:SerializedName("follow_type") val followType: Int,
    /** The User ID to follow/unfollow */
    @field:SerializedName("target_uid") val targetUid: Int
) : Parcelable
