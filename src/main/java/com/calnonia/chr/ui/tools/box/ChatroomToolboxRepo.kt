/*
 * Builds the toolbox entries for one chatroom from the current user's room role and fetches the
 * global activity configs, then publishes both as one pair through LiveData. queryList launches
 * queryRoleList on the owner's lifecycle scope on the IO dispatcher. queryRoleList runs the role
 * request and the activity query in parallel, waits for both, builds the list and posts the pair.
 * The list half of the pair is null when the role response has no data.
 */
package com.calnonia.chr.ui.tools.box

import active.ChatroomActiveScene
import api.ChatroomApi
import com.calnonia.chr.ui.room.bean.ChatroomRoleParams
import com.calnonia.chr.ui.room.bean.ChatroomRoleResult
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.R
import com.calnonia.main.chatroom.ChatroomManager
import com.vallelia.common.network.BaseResponse
import com.vallelia.common.network.NetworkClient
import setting.ConfigItem
import setting.SettingItem
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.mode.AdminListMode.INSTANCE as AdminListMode
import app.mode.BlackListMode.INSTANCE as BlackListMode
import app.mode.MicAltMode.INSTANCE as MicAltMode
import app.mode.RoomSettingMode.INSTANCE as RoomSettingMode
import app.mode.SeatMode.INSTANCE as SeatMode
import app.mode.ShareMode.INSTANCE as ShareMode
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.calnonia.act.GlobalActiveQueries as GlobalActiveQuery
import com.calnonia.act.bean.ActiveConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Both requests start with async before either is awaited, so they run concurrently;
 * coroutineScope cancels the other and rethrows if one fails.
 */
suspend fun ChatroomToolboxRepo.queryRoleList(roomId: String) {
    coroutineScope {
        val roleReq = async {
            syncQueryRoomRole(
                ChatroomRoleParams(
                    roomId,
                    LoginSessionStore.getLoginUid()
                )
            );
        }
        val activeReq = async {
            activeRepo.queryGlobalActive(ChatroomActiveScene);
        }
        val roleResult = roleReq.await();
        val activeResult = activeReq.await();
        val activeList = activeResult.data?.list;
        var newList: ArrayList<SettingItem>? = null;
        // newList stays null when the role response has no data, so observers receive null rather
        // than an empty list.
        roleResult.data?.also {
            newList = ArrayList<SettingItem>();
            val isRoomHoster = it.role == "host";
            // Admins and hosts get seat mode, room settings and blacklist, every user with role
            // data gets share, and only hosts also get the admin list.
            if (it.role == "admin" || isRoomHoster) {
                newList?.add(
                    SettingItem(
                        R.drawable.ic_chatroom_mic_mode,
                        R.string.chatroom_toolbox_setting_mm,
                        SeatMode
                    )
                );
                newList?.add(
                    SettingItem(
                        R.drawable.ic_chatroom_setting,
                        R.string.chatroom_toolbox_setting_setup,
                        RoomSettingMode
                    )
                );
                newList?.add(
                    SettingItem(
                        R.drawable.ic_chatroom_block,
                        R.string.chatroom_toolbox_setting_black,
                        BlackListMode
                    )
                );
            }

            newList?.add(
                SettingItem(
                    R.drawable.ic_chatroom_share,
                    R.string.chatroom_toolbox_setting_share,
                    ShareMode
                )
            );

            if (isRoomHoster) {
                newList?.add(
                    SettingItem(
                        R.drawable.ic_chatroom_admin,
                        R.string.chatroom_toolbox_setting_admin,
                        AdminListMode
                    )
                );
            }
            // The mic entry is added only when seat info exists; if muteSelf is true it shows the
            // mic-off icon.
            if (ChatroomManager.getSeatInfo() != null) {
                val item = SettingItem(
                    if (ChatroomManager.getSeatInfo()?.muteSelf == true)
                        R.drawable.ic_chatroom_mic_off
                    else
                        R.drawable.ic_chatroom_mic,
                    R.string.chatroom_toolbox_setting_mic,
                    MicAltMode
                )
                newList?.add(item)
            }
        }
        // The comparator returns -1 when its first argument is a ConfigItem and 0 otherwise; lists
        // with one entry or none are not sorted.
        if (newList != null && (newList?.size ?: 0) > 1) {
            newList?.sortWith(Comparator { item1: SettingItem?, item2: SettingItem? ->
                if (item1 is ConfigItem) {
                    return@Comparator -1;
                } else {
                    return@Comparator 0;
                }
            });
        }

        // postValue is used because this runs on the IO dispatcher; the list and the activity
        // configs are posted together even when either is null.
        dataLiveData.postValue(Pair(newList, activeList));
    }
}

/**
 * Runs queryRoomRole through NetworkClient on the ChatroomApi interface and returns its
 * BaseResponse unchanged.
 */
private suspend fun ChatroomToolboxRepo.syncQueryRoomRole(param: ChatroomRoleParams): BaseResponse<ChatroomRoleResult> {
    return NetworkClient.apiCall(ChatroomApi::class.java) {
        this.queryRoomRole(param);
    }
}

class ChatroomToolboxRepo(
    private val lifecycleOwner: LifecycleOwner,
    val activeRepo: GlobalActiveQuery = GlobalActiveQuery()
) {
    /**
     * Holds the latest pair of toolbox entries and activity configs; each completed queryList call
     * posts a new pair.
     */
    val dataLiveData = MutableLiveData<Pair<List<SettingItem>?, List<ActiveConfig>?>>()

    /**
     * 查询列表
     */
    fun queryList(roomId: String) {
        // The work is tied to the owner's lifecycle and is cancelled when that lifecycle is
        // destroyed.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            queryRoleList(roomId)
        }
    }

}
