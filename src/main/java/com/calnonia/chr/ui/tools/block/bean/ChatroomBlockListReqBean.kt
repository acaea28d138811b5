package com.calnonia.chr.ui.tools.block.bean

import androidx.annotation.Keep
import l9.b_2

@Keep
data class ChatroomBlockListReqBean(
    @b_2("room_id")
    val roomId:String,
    @b_2("last_id")
    val lastId:Int,
    @b_2("size")
    val size:Int = 10
)
