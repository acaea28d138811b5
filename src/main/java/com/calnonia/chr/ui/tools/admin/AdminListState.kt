/*
 * Holds per-room state for the chatroom admin list: the room id, a coroutine scope, separate
 * LiveData results and errors for full refreshes and appended pages, the paging cursor and an
 * emptiness flag.
 */
package com.calnonia.chr.ui.tools.admin

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import com.calnonia.chr.ui.tools.admin.bean.ChatroomAdminUser
import kotlinx.coroutines.CoroutineScope

class AdminListState(
    val roomId: String,
    coroutineScope: LifecycleCoroutineScope,
) {
    val coroutineScope: CoroutineScope = coroutineScope
    val refreshedList: MutableLiveData<List<ChatroomAdminUser>> = MutableLiveData()
    /**
     * Error pairs carry a nullable numeric code and a message.
     */
    val refreshError: MutableLiveData<Pair<Int?, String>> = MutableLiveData()
    val appendedList: MutableLiveData<List<ChatroomAdminUser>> = MutableLiveData()
    val appendError: MutableLiveData<Pair<Int?, String>> = MutableLiveData()

    /**
     * Paging cursor taken from the last list response.
     * */
    var lastId = 0
    val isEmpty = MutableLiveData<Boolean>()
}
