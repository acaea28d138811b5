package com.calnonia.chr.ui.tools.block.bean

import androidx.annotation.Keep
import l9.b_2

/**
 * Shares both fields with ChatroomUnBlockReqBean; only the class type tells them apart.
 */
@Keep
data class ChatroomBlockReqBean(
    @b_2("room_id")
   val roomId:String,
    @b_2("black_uid")
   val blackId:Int
)
