/*
 * Builds the chatroom toolbox popup's two grids: room setting shortcuts and active-config entries,
 * both fed by a single repository query for the room. The constructor sets up both four-column
 * grids, shows a loading state, starts the delayed query and then observes the repository's data,
 * which arrives as a pair of setting and active lists. Tapping a setting opens the popup or action
 * that matches its mode and then dismisses the toolbox. The microphone toggle reads the RTC room's
 * current mute state and asks ChatroomManager to flip it.
 */
package com.calnonia.chr.ui.tools.box

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ChatroomToolboxPopup2
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.act.bean.ActiveConfig
import com.calnonia.chr.ui.tools.admin.ChatroomAdminListPopup
import com.calnonia.chr.ui.tools.block.ChatroomBlockListPopup
import com.calnonia.chr.ui.tools.box.adapter.ChatroomToolboxActiveDelegation
import com.calnonia.chr.ui.tools.box.adapter.ChatroomToolboxSettingDelegation
import com.calnonia.chr.ui.tools.edit.ChatroomEditInfoPopup
import com.calnonia.chr.ui.tools.mic.mode.ChatroomSeatModePopup
import com.calnonia.chr.ui.tools.share.ChatroomShareOptionsPopup
import com.calnonia.main.chatroom.ChatroomManager
import com.vallelia.common.base.delayRunInPopup
import com.vallelia.common.base.dismissSafely
import com.vallelia.common.base.showPopup
import app.mode.AdminListMode.INSTANCE as AdminListMode
import app.mode.BlackListMode.INSTANCE as BlackListMode
import app.mode.MicAltMode.INSTANCE as MicAltMode
import app.mode.RoomSettingMode.INSTANCE as RoomSettingMode
import app.mode.SeatMode.INSTANCE as SeatMode
import app.mode.ShareMode.INSTANCE as ShareMode
import setting.SettingItem
import app.delegate.register

/**
 * All work happens in init, so the view is wired and the query scheduled as soon as it is
 * constructed; the popup supplies the context and lifecycle for every child popup and the
 * observer.
 */
class ChatroomToolboxView(
    private val dialog: ChatroomToolboxPopup,
    private val roomId: String,
    private val viewBinding: ChatroomToolboxPopup2
) {
    /**
     * Lazy, so the repository is created on first use, inside the init block.
     */
    private val repo by lazy { ChatroomToolboxRepo(dialog) }
    private val settingAdapter by lazy { MultiTypeAdapter() }
    private val activeAdapter by lazy { MultiTypeAdapter() }

    init {
        viewBinding.settingRecyclerView.also {
            it.layoutManager = GridLayoutManager(it.context, 4)
            it.adapter = settingAdapter
        }
        // Settings are matched by comparing their mode against the imported singleton modes; a
        // mode with no branch does nothing except close the toolbox.
        settingAdapter.register(SettingItem::class.java, ChatroomToolboxSettingDelegation { item ->
            when {
                item.mode == SeatMode -> {
                    showPopup(ChatroomSeatModePopup(dialog.context).also { it.roomId = roomId })
                }

                item.mode == RoomSettingMode -> {
                    ChatroomEditInfoPopup.show(dialog.context, roomId)
                }

                item.mode == AdminListMode -> {
                    showPopup(ChatroomAdminListPopup(dialog.context).also { it.roomId = roomId })
                }

                item.mode == BlackListMode -> {
                    showPopup(ChatroomBlockListPopup(dialog.context).also { it.roomId = roomId })
                }

                item.mode == ShareMode -> {
                    ChatroomShareOptionsPopup.show(dialog.context, roomId)
                }

                item.mode == MicAltMode -> {
                    reverseMic()
                }
            }
            // Runs after every branch, so the toolbox closes even when the tapped item opened
            // nothing.
            dialog.dismissSafely()
        })

        viewBinding.activeRecyclerView.also {
            it.layoutManager = GridLayoutManager(it.context, 4)
            it.adapter = activeAdapter
        }
        activeAdapter.register(ActiveConfig::class.java, ChatroomToolboxActiveDelegation(roomId))
        // The loading state stays up until the first emission swaps it for content or empty.
        viewBinding.refreshStateView.showLoading()

        // The query is deferred by 300 through delayRunInPopup rather than run straight away in
        // the constructor.
        dialog.delayRunInPopup(300) {
            repo.queryList(roomId)
        }
        // Bound to the popup as lifecycle owner; either list in the emitted pair may be null.
        repo.dataLiveData.observe(dialog) { (set, act) ->
            when {
                // The empty page appears only when both lists are null or empty; one non-empty
                // list is enough to show content.
                set.isNullOrEmpty() && act.isNullOrEmpty() -> {
                    viewBinding.contentContainer.visibility = View.GONE
                    viewBinding.refreshStateView.showEmpty(false)
                }

                else -> {
                    viewBinding.contentContainer.visibility = View.VISIBLE
                    viewBinding.refreshStateView.showContent()
                }
            }

            viewBinding.settingTitleView.isVisible = !set.isNullOrEmpty()
            viewBinding.settingRecyclerView.isVisible = !set.isNullOrEmpty()
            // An empty list hides the section but leaves the adapter's earlier items in place.
            if (!set.isNullOrEmpty()) {
                settingAdapter.items = set ?: emptyList()
                // Replaces the whole list, so every cell is rebound.
                settingAdapter.notifyDataSetChanged()
            }

            viewBinding.activeTitleView.isVisible = !act.isNullOrEmpty()
            viewBinding.activeRecyclerView.isVisible = !act.isNullOrEmpty()
            if (!act.isNullOrEmpty()) {
                activeAdapter.items = act ?: emptyList()
                activeAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Toggles the local microphone, e.g. when currently muted (true) it calls
     * muteMicrophone(false).
     */
    private fun reverseMic() {
        // 获取当前静音状态并切换
        val block: (Boolean) -> Unit = { ChatroomManager.muteMicrophone(!it) }
        val rtcRoom = ChatroomManager.getRtcRoom()
        // Without an RTC room the user is in, nothing changes and only a debug line is logged.
        if (rtcRoom != null && rtcRoom.isInRoom()) {
            val muteMicrophone = rtcRoom.isMuteMicrophone()
            block(muteMicrophone)
            LogUtils.w("ChatroomManager", "闭麦: $muteMicrophone")
        } else {
            LogUtils.d("ChatroomManager", "无法执行: isMuteMicrophone, 当前不在房间")
        }
    }
}
