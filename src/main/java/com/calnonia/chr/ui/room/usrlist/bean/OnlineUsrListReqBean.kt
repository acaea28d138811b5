/*
 * Gson request payload with only the room id, under the room_id key.
 */
package com.calnonia.chr.ui.room.usrlist.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OnlineUsrListReqBean(
    @SerializedName("room_id")
    val roomId: String,
)
