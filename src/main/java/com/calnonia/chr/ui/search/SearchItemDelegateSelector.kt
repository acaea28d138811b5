/*
 * Picks which delegate class renders a search list item, choosing by the item's itemType and
 * ignoring the Int position argument.
 */
package com.calnonia.chr.ui.search

import app.delegate.AnyItemDelegate as r_2
import com.calnonia.chr.ui.search.adapter.ChatroomSearchItemData
import com.calnonia.chr.ui.search.adapter.ChatroomSearchRoomDelegation
import com.calnonia.chr.ui.search.adapter.ChatroomSearchTitleDelegation
import com.calnonia.chr.ui.search.adapter.ChatroomSearchUserDelegate
import kotlin.reflect.KClass

internal object SearchItemDelegateSelector
    : Function2 <Int, ChatroomSearchItemData, KClass<out r_2>> {

    override fun invoke(
            p1: Int,
            p2: ChatroomSearchItemData
    ): KClass<out r_2> {
        // itemType 1 maps to the user delegate and 2 to the room delegate; any other value, for
        // example 0 or 3, falls back to the title delegate.
        return when (p2.itemType) {
            1 -> ChatroomSearchUserDelegate::class
            2 -> ChatroomSearchRoomDelegation::class
            else -> ChatroomSearchTitleDelegation::class
        }
    }
}
