package com.calnonia.chr.ui.tools.box

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.calnonia.act.GlobalActiveQuery
import com.calnonia.act.bean.ActiveConfig
import com.calnonia.chr.R
import com.calnonia.main.chatroom.ChatroomManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.mode.MicAltMode
import setting.SettingItem

class ChatroomToolboxRepo(
    private val lifecycleOwner: LifecycleOwner,
    private val activeRepo: GlobalActiveQuery = GlobalActiveQuery()
) {
    val dataLiveData = MutableLiveData<Pair<List<SettingItem>?, List<ActiveConfig>?>>()

    /**
     * 查询列表
     */
    fun queryList(roomId: String) {
        // Runs on the IO dispatcher, so the result goes out through postValue; the job is
        // cancelled with the owner's lifecycle.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // 查询房间配置
            val settingList = ArrayList<SettingItem>(5)
            val manager = ChatroomManager

            val isInRoom = manager.getRtcRoom()?.isInRoom() == true
            // The mic toggle is listed only while in an RTC room; its icon shows the current
            // state, closed when muted.
            if (isInRoom) {
                val isMuted = manager.getRtcRoom()?.isMuteMicrophone() == true
                if (isMuted) {
                    settingList.add(SettingItem(roomId, MicAltMode, R.mipmap.close_micro))
                } else {
                    settingList.add(SettingItem(roomId, MicAltMode, R.mipmap.open_micro))
                }
            }

            // 查询活动config
            val actlist = activeRepo.queryAllActiveConfig()
            // If no config is valid, an empty list is posted; otherwise the whole list is posted,
            // invalid entries included.
            val hasValid = actlist.firstOrNull { it.isValid() } != null
            dataLiveData.postValue(Pair(settingList, if (!hasValid) ArrayList() else actlist))
        }
    }

}
