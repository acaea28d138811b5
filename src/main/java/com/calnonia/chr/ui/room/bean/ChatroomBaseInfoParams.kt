/*
 * Gson request body that carries only the room_id of one chat room.
 */
package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatroomBaseInfoParams(@SerializedName("room_id") val roomId: String)
