/*
 * Picks the item delegate class for each entry. Entries with a non-null list render as a banner,
 * and every other entry renders as a chatroom row. The position argument is not used.
 */
package com.calnonia.chr.ui.home.main

import app.delegate.AnyItemDelegate as r_2
import com.calnonia.chr.ui.home.main.adapter.HomeBannerDelegation
import com.calnonia.chr.ui.home.main.adapter.HomeChatroomListDelegation
import kotlin.reflect.KClass

object HomeChatroomListViewInitListener2 : (Int, HomeChatroomListDataWrapper) -> KClass<out r_2> {
    override fun invoke(position: Int, entry: HomeChatroomListDataWrapper): KClass<out r_2> {
        return when {
            entry.list != null -> HomeBannerDelegation::class
            entry.item != null -> HomeChatroomListDelegation::class
            else -> HomeChatroomListDelegation::class
        }
    }
}
