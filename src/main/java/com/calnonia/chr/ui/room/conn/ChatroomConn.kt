/*
 * Binds one chat room to the push connection and hands its messages to five observers. subscribe
 * registers a TopicSubscriber in the shared ServerConfigManager.cache, keyed by room id, then
 * builds the observers from the current callback properties, so those callbacks must be assigned
 * first. unsubscribe either keeps the cached subscriber or removes it and detaches its listeners
 * from the connection, then always drops the observers.
 */
package com.calnonia.chr.ui.room.conn

import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.chr.ui.room.bean.ChatroomMessage
import com.calnonia.chr.ui.room.conn.observer.ChatroomAdminConnObserver
import com.calnonia.chr.ui.room.conn.observer.ChatroomGiftRawConnObserver
import com.calnonia.chr.ui.room.conn.observer.ChatroomNoticeChangeConnObserver
import com.calnonia.chr.ui.room.conn.observer.ChatroomOperationConnObserver
import com.calnonia.chr.ui.room.conn.observer.ChatroomScreenMsgConnObserver
import app.net.ServerConfigManager.INSTANCE as ServerConfigManager
import app.subscribe.info.TopicSubscriber
import app.subscribe.info.UnsubscribeCallback
import org.json.JSONObject

class ChatroomConn(
    val roomId: String
) {

    private var giftObserver: ChatroomGiftRawConnObserver? = null
    private var msgPanelObserver: ChatroomScreenMsgConnObserver? = null
    private var msgPanelRawObserver: ChatroomAdminConnObserver? = null
    private var noticeObserver: ChatroomNoticeChangeConnObserver? = null
    private var seatObserver: ChatroomOperationConnObserver? = null

    /**
     * Each observer receives the lambda held when subscribe runs, so assigning a callback
     * afterwards does not reach an observer that already exists.
     */
    var onGiftMsg: (ChatroomMessage) -> Unit = {}
    var onMsgPanelMsg: (ChatroomMessage) -> Unit = {}
    var onMsgPanelRawMsg: (ChatroomMessage) -> Unit = {}
    var onNoticeMsg: (ChatroomMessage) -> Unit = {}
    var onSeatMsg: (JSONObject) -> Unit = {}

    fun subscribe() {
        LogUtils.e("ChatroomConn#subscribe, roomId=$roomId")
        if (roomId.isNotEmpty()) {
            // A room already in the cache keeps its existing subscriber, so a second ChatroomConn
            // for the same id does not subscribe the topic again.
            if (ServerConfigManager.cache[roomId] == null) {
                ServerConfigManager.cache[roomId] = TopicSubscriber(roomId)?.apply {
                    this.subscribe()
                }
            }
        }
        // Observers are built even when roomId is empty, in which case no topic subscriber was
        // created.
        giftObserver = ChatroomGiftRawConnObserver(roomId, onGiftMsg)
        msgPanelObserver = ChatroomScreenMsgConnObserver(roomId, onMsgPanelMsg)
        msgPanelRawObserver = ChatroomAdminConnObserver(roomId, onMsgPanelRawMsg)
        noticeObserver = ChatroomNoticeChangeConnObserver(roomId, onNoticeMsg)
        seatObserver = ChatroomOperationConnObserver(roomId, onSeatMsg)
    }

    fun unsubscribe(keepSubscribe: Boolean) {
        LogUtils.e("ChatroomConn#unsubscribe, roomId=$roomId")
        // With keepSubscribe true the cached subscriber stays registered and only the observers
        // below are released.
        if (!keepSubscribe) {
            if (roomId.isNotEmpty()) {
                // remove returns null when no subscriber is cached for this room, for example
                // after an earlier unsubscribe, and the teardown is then skipped.
                val subscriber = ServerConfigManager.cache.remove(roomId)
                if (subscriber != null) {

                    val topic = TopicSubscriber.SUBSCRIBE_ACTION
                    val config = ServerConfigManager.getConfigStore()
                    config.connection?.apply {
                        // 处理长连接
                        subscriber.activeListener?.also { active ->
                            listeners.remove(active)
                            subscriber.activeListener = null
                        }
                        subscriber.dataHandler?.also { handler ->
                            listeners.remove(handler)
                            handler.cancelSubscribe()
                            subscriber.dataHandler = null
                        }
                        addListener2(UnsubscribeCallback(this, subscriber))
                        // The unsubscribe request is sent only while the connection state has a
                        // current value; otherwise only the listeners change.
                        if (state.current() != null) {
                            subscriber.sendUnsubscribe(this)
                        }
                    }
                }
            }
        }

        giftObserver?.unsubscribe()
        msgPanelObserver?.unsubscribe()
        noticeObserver?.unsubscribe()
        seatObserver?.unsubscribe()
        msgPanelRawObserver?.unsubscribe()

        // With the fields cleared, a repeated unsubscribe skips these calls through the safe-call
        // operator.
        giftObserver = null
        msgPanelRawObserver = null
        msgPanelObserver = null
        noticeObserver = null
        seatObserver = null
    }
}
