/*
 * Extra seat-frame data read from res_ext_obj: a floating-screen nick colour and bottom picture
 * string.
 */
package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatroomSeatFrameExt(
    @SerializedName("floating_screen_nick_color")
    val nickColor: String,
    @SerializedName("floating_screen_bottom_pic")
    val screenBottomPic: String,
)
