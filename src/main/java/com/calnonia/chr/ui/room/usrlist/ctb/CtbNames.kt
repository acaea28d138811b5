package com.calnonia.chr.ui.room.usrlist.ctb

import androidx.lifecycle.MutableLiveData
import chatroom.ctb.ChatroomCtbDataWrapper
import com.calnonia.chr.ui.room.usrlist.bean.ContributeItem
import com.calnonia.main.viewmodel.BaseViewModel
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.OneToManyFlow

/**
 * The contribution list's view model as its view uses it: CtbUserListViewModel's two holders,
 * typed (the rows, and the user's own place).
 */
class ChatroomContributionListViewModel : BaseViewModel() {
    val listLiveData = MutableLiveData<ContributeItem?>()
    val stateLiveData = MutableLiveData<List<ChatroomCtbDataWrapper>>()
}

/** Registers delegates written for any item (they cast the item themselves) for one item class. */
@Suppress("UNCHECKED_CAST")
internal fun <T> OneToManyFlow<T>.to(vararg delegates: ItemViewDelegate<Any, *>) =
    to(*(delegates as Array<ItemViewDelegate<T, *>>))
