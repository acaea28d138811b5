package com.calnonia.chr.ui.tools.block.bean

import androidx.annotation.Keep
import l9.b_2

/**
 * Both fields have defaults, and list may be null, so callers must handle null.
 */
@Keep
data class ChatroomBlockListRespBean(
    @b_2("last_id")
    val lastId:Int = 0,
    @b_2("list")
    val list :List<ChatroomBlockUser>? = null
)
