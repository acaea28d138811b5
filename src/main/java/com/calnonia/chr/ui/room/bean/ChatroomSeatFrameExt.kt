package com.calnonia.chr.ui.room.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * Floating screen extras; both fields are non-null with no defaults.
 */
@Keep
data class ChatroomSeatFrameExt(
    @JsonField("floating_screen_nick_color")
    val nickColor: String,
    @JsonField("floating_screen_bottom_pic")
    val screenBottomPic: String,
)
