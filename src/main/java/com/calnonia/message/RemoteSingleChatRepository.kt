/*
 * Feeds a single chat with messages from two sources: live messages pushed to onMessage, and pages
 * fetched on demand by getMessageData. The constructor registers the repository as a listener on
 * the chat's message queue by posting to the main thread, so live messages reach it only after
 * that post runs. Each live message is appended to the presenter state's current list and run
 * through the controller's diffMessages, and the result replaces the state's messages. singleChat
 * must be both a LifecycleChatImpl and a MessageActivityPresenter, or these casts throw.
 */
package com.calnonia.message

import android.app.Activity
import android.os.Handler
import android.os.Looper
import api.ChatApi
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.main.base.applife.MessageListener
import com.calnonia.main.model.FetchMessagesResponse
import com.calnonia.main.model.Message
import com.calnonia.main.model.view.IContactModel
import com.vallelia.common.network.BaseResponse
import com.calnonia.main.utils.ContactFullView
import com.calnonia.main.utils.ContactView
import com.calnonia.message.impl.LifecycleChatImpl
import com.calnonia.message.impl.MessageActivityPresenter
import com.calnonia.message.impl.SingleChatPresenter
import com.vallelia.common.network.NetworkClient
import itf.IDataMixStrategy
import stateutil.StateUpdater

class RemoteSingleChatRepository(
  @JvmField val singleChat: ContactFullView,
  ) : MessageListener {

  init {
    val registerListener = Runnable {
      (singleChat as LifecycleChatImpl).messageQueue.addMessageListener(this)
    }
    // Run on the main thread, through the activity when there is one.
    val activity = (singleChat as LifecycleChatImpl).host.context as? Activity
    if (activity != null) {
      activity.runOnUiThread(registerListener)
    } else {
      Handler(Looper.getMainLooper()).post(registerListener)
    }
  }

  override fun onMessage(msg: Message) {
    LogUtils.w("RemoteSingleChatRepository","Thread = ${Thread.currentThread()} im 长链接接收 p1 = ${msg}")
    val chat = singleChat as LifecycleChatImpl
    val myListStateFlow = chat.controller as IDataMixStrategy<Message>
    val oldMessages = ((chat.controller as SingleChatPresenter).singleChat as MessageActivityPresenter).state.a_2.value.messages
    // A zero or negative timestamp is replaced before the diff, so a create_time_ms of 0 becomes
    // System.currentTimeMillis().
    if (msg.create_time_ms <= 0) {
      msg.create_time_ms = System.currentTimeMillis()
    }
    val list = myListStateFlow.diffMessages(oldMessages, oldMessages + msg)
    StateUpdater.updateState((singleChat as MessageActivityPresenter).state) { it.copy(messages = list) }
  }

  override fun getMessageQueue(): ContactView {
    return singleChat
  }

  /**
   * Returns an empty FetchMessagesResponse with 0 when no contact is set, when the server returns
   * no data, or when the returned list is empty, so callers never get null.
   */
  open suspend fun getMessageData(versionId: Long, isFirst: Boolean): FetchMessagesResponse {
    val requestData = (singleChat as MessageActivityPresenter).contactModel ?: run {
      LogUtils.d("IChatDataEngine", "刷新失败,联系人为空")
      return FetchMessagesResponse(mutableListOf(), 0)
    }
    val data = NetworkClient.getService(ChatApi::class.java) {
      it.fetchMessages(isFirst, requestData, versionId)
    }
    LogUtils.w("RemoteSingleChatRepository","isFirst = $isFirst , versionId = $versionId , data.size = ${data.data?.list?.size}")
    if (data.data == null) {
      LogUtils.d("IChatDataEngine", "刷新失败: $data")
    }
    return data.data?.takeIf { it.list.isNotEmpty() } ?: return FetchMessagesResponse(mutableListOf(), 0)
  }

  /** A page of this chat's messages, as getMessageData asks for it. */
  suspend fun ChatApi.fetchMessages(isFirst: Boolean, contact: IContactModel, versionId: Long): BaseResponse<FetchMessagesResponse> =
    fetchMessagesFor(isFirst, contact, this@RemoteSingleChatRepository, versionId)
}
