/*
 * Runs on the main looper and merges chat messages into the helper's list while throttling
 * inserts. An append arriving at least batchIntervalMillis after lastFlushTime is added at once
 * together with anything buffered; a closer one is buffered and a delayed flush is queued. Each
 * append cancels pending flushes, so a burst keeps pushing the flush later.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.msg.helper

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

class ChatroomMessageHandler(helper: ChatroomChatMsgRecyclerHelper<*>) :
    Handler(Looper.getMainLooper()) {
    /**
     * A weak reference lets the helper be collected while messages are still queued; handleMessage
     * then does nothing.
     */
    private val helperRef = WeakReference(helper)
    override fun handleMessage(msg: Message) {
        val helper = helperRef.get() ?: return
        val what = msg.what
        val messages = helper.messages
        val bufferedMessages = helper.bufferedMessages
        if (what == helper.msgFlush) {
            messages.addAll(bufferedMessages)
            // The count is read before clear() so the reported inserted range matches what was
            // appended.
            helper.onItemsInserted(bufferedMessages.size)
            bufferedMessages.clear()
        } else if (what == helper.msgAppend) {
            val obj = msg.obj
            val elapsed = System.currentTimeMillis() - helper.lastFlushTime
            val messageHandler = helper.messageHandler
            messageHandler.removeMessages(helper.msgFlush)
            if (elapsed >= helper.batchIntervalMillis) {

                if (bufferedMessages.isEmpty()) {
                    messages.add(obj)
                    helper.onItemsInserted(1)
                } else {
                    messages.addAll(bufferedMessages)
                    messages.add(obj)
                    helper.onItemsInserted(bufferedMessages.size + 1)
                    bufferedMessages.clear()
                }
            } else {
                // 距上次刷新过近，先缓存，延迟批量刷新
                bufferedMessages.add(obj)
                // With a 500 ms interval, an append 200 ms after the last flush is buffered and
                // flushed 500 ms later unless another append cancels it.
                messageHandler.sendEmptyMessageDelayed(helper.msgFlush, helper.batchIntervalMillis)
            }
        }
    }
}
