/*
 * LiveEvent payload holding a room id and tid; role and userDetail default to null when omitted.
 */
package com.calnonia.chr.event

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.calnonia.chr.ui.room.bean.ChatroomRoleResult
import com.calnonia.user.UserDetail

class OnOpenSeatOptionsPanelEvent(
    val roomId: String,
    val tid: Int,
    val role: ChatroomRoleResult? = null,
    val userDetail: UserDetail? = null
) : LiveEvent
