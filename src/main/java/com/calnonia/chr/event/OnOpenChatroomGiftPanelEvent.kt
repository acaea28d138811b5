/*
 * LiveEvent payload: a room id, with user list and gift id defaulting to empty and 0.
 */
package com.calnonia.chr.event

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.calnonia.main.model.User

class OnOpenChatroomGiftPanelEvent(
    val roomId: String,
    val uidList: List<User> = emptyList(),
    val giftId: Int = 0
) : LiveEvent
