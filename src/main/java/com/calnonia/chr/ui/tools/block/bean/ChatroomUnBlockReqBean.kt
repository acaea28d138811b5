package com.calnonia.chr.ui.tools.block.bean

import androidx.annotation.Keep
import l9.b_2

/**
 * Mirrors ChatroomBlockReqBean field for field; the class type alone separates unblock from block.
 */
@Keep
data class ChatroomUnBlockReqBean(
    @b_2("room_id")
    val roomId:String,
    @b_2("black_uid")
    val blackId:Int
)
