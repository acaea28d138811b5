/*
 * Handles "im.peer" pushes: the info object inside link_msg of the first "ms" entry is parsed with
 * Gson into a Message. It then throttles a contact list refresh through ContactManager's shared
 * handler and finally passes the message to onNew.
 */
package com.calnonia.biz.obs

import com.google.android.gms.internal.play_billing.LogUtils
import com.google.gson.Gson
import com.calnonia.biz.base.ConnObserver
import com.calnonia.main.contact.ContactManager
import com.calnonia.main.model.Message
import org.json.JSONObject

/**
 * 私聊消息监听器
 */
internal class PrivateMessageObserver(val onNew: (Message) -> Unit) : ConnObserver(
    event = "im.peer",
    "msg"
) {

    override fun onResult(msg: JSONObject) {
        try {
            LogUtils.w("MessageConnObserver", "私聊消息下行：messageInfo = $msg")
            val messageInfo = msg.optJSONArray("ms") ?: return
            val message = if (messageInfo.length() > 0) {
                // A first element that is not a JSONObject throws ClassCastException, which the
                // catch below prints.
                messageInfo.get(0) as JSONObject
            } else return
            val content = message.optJSONObject("link_msg") ?: return
            val info = content.optJSONObject("info") ?: return
            val infoJson = info.toString()
            val messageBean: Message = (if (infoJson.isNotBlank()) {
                Gson().fromJson(infoJson, Message::class.java) as Message?
            } else null) ?: return
            // 刷新私信界面消息数据，距上次刷新不足500ms时延迟刷新
            val handler = ContactManager.handler
            val refreshTask = ContactManager.refreshTask
            // Removing any pending refresh first collapses a burst; e.g. messages at 200 ms and
            // 300 ms after the last refresh leave a single refresh, posted 500 ms after the second
            // message.
            handler.removeCallbacks(refreshTask)
            if (System.currentTimeMillis() - ContactManager.lastRefreshTime >= 500L) {
                refreshTask.run()
            } else {
                handler.postDelayed(refreshTask, 500L)
            }
            onNew(messageBean)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
