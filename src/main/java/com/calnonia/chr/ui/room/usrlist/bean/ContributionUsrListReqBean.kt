package com.calnonia.chr.ui.room.usrlist.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Request body naming the room whose contribution list is fetched.
 */
@Keep
data class ContributionUsrListReqBean(
    @SerializedName("room_id") val roomId: String
)
