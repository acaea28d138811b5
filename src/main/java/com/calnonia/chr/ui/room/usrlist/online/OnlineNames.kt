package com.calnonia.chr.ui.room.usrlist.online

import androidx.lifecycle.MutableLiveData
import com.calnonia.chr.ui.room.usrlist.bean.OnlineUsrListRespBean
import com.calnonia.main.viewmodel.BaseViewModel

/**
 * The online list's view model as its page and view use it: OnlineUserListViewModel's two
 * holders, typed (the list, and the error code with its message).
 */
class ChatroomOnlineListViewModel : BaseViewModel() {
    val listLiveData = MutableLiveData<OnlineUsrListRespBean>()
    val stateLiveData = MutableLiveData<Pair<Int, String>>()
}
