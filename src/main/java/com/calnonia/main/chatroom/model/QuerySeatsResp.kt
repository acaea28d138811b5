/*
 * Reads the JSON list into seats, which is nullable, so a missing list stays null.
 */
package com.calnonia.main.chatroom.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuerySeatsResp(
    @field:SerializedName("list")
    val seats: List<SeatInfo>?
)
