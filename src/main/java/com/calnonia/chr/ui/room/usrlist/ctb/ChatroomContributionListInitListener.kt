/*
 * Picks the item delegate class for each ChatroomCtbDataWrapper in the contribution list.
 */
package com.calnonia.chr.ui.room.usrlist.ctb

import app.delegate.AnyItemDelegate as r_2
import com.calnonia.chr.ui.room.usrlist.ctb.adapter.ChatroomCtbTopUsrDelegation
import com.calnonia.chr.ui.room.usrlist.ctb.adapter.ChatroomCtbUsrDelegation
import chatroom.ctb.ChatroomCtbDataWrapper
import kotlin.reflect.KClass

internal object ChatroomContributionListInitListener : (Int, ChatroomCtbDataWrapper) -> KClass<out r_2> {
    override fun invoke(index: Int, item: ChatroomCtbDataWrapper): KClass<out r_2> {
        // The index is ignored, so the choice depends only on whether topList is non-null, not on
        // the item's position.
        return if (item.topList != null) {
            ChatroomCtbTopUsrDelegation::class
        } else {
            ChatroomCtbUsrDelegation::class
        }
    }
}
