package com.calnonia.chr.ui.room.usrlist.ctb

import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.OneToManyFlow

/** The contribution list's view model under the name its view uses. */
typealias ChatroomContributionListViewModel = CtbUserListViewModel

/** Registers delegates written for any item (they cast the item themselves) for one item class. */
@Suppress("UNCHECKED_CAST")
internal fun <T> OneToManyFlow<T>.to(vararg delegates: ItemViewDelegate<Any, *>) =
    to(*(delegates as Array<ItemViewDelegate<T, *>>))
