/*
 * Handles each proxy event from XoLManager: it updates ChatroomManager's state for a room
 * connection, a stream change or a sound level, then re-emits the event on xolEventFlow. The
 * checks are separate ifs that all run, so the state updates always happen before the emit and
 * other listeners see the updated state.
 */
package com.calnonia.main.chatroom

import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.login.user.LoginSessionStore
import xolproxy.LocalSoundLevelEvent
import xolproxy.ProxyEvent
import xolproxy.RemoteSoundLevelEvent
import xolproxy.RoomConnectedEvent
import xolproxy.RoomStreamEvent

internal class XoLEventHandler : (ProxyEvent) -> Unit {
    override fun invoke(event: ProxyEvent) {
        // Compared with ==, so this matches only the RoomConnectedEvent value itself, not a
        // subtype.
        if (event == RoomConnectedEvent) {
            LogUtils.w("ChatroomManager", "进入房间成功.")
            ChatroomManager.updateState(XolLoginStateReducer)
        }

        if (event is RoomStreamEvent) {
            // The first stream state means a stream was added, the second one that it was removed.
            when (event.streamState.ordinal) {
                0 -> {
                    LogUtils.w("ChatroomManager", "新增加流: $event")
                    ChatroomManager.streamAdded(event.userId, event.streamId)
                    // Every stream change, added or removed, also starts a seat refresh; that call
                    // returns at once.
                    ChatroomManager.refreshMicSeatsInfo()
                }

                1 -> {
                    LogUtils.w("ChatroomManager", "删除流: $event")
                    ChatroomManager.streamRemoved(event.userId)
                    ChatroomManager.refreshMicSeatsInfo()
                }

                else -> {}
            }
        }

        if (event is LocalSoundLevelEvent) {
            // A local sound level carries no user id, so the login uid string is used, the same
            // key that pushStreamNoNetwork gives its own stream.
            val uid = LoginSessionStore.getLoginUid().toString()
            val vol = event.soundLevel
            ChatroomManager.updateSpeakingVolume(uid, vol)
        }

        if (event is RemoteSoundLevelEvent) {
            val uid = event.userId
            val vol = event.soundLevel
            ChatroomManager.updateSpeakingVolume(uid, vol)
        }

        // tryEmit does not suspend, which keeps invoke an ordinary function; its Boolean result is
        // not checked.
        ChatroomManager.xolEventFlow.tryEmit(event)
    }
}
