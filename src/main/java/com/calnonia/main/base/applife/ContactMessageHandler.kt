/*
 * Routes an incoming message only to global observers whose open chat is a one-to-one conversation
 * (chatType 1) between that chat's holder and its peer. The message goes to each matching
 * observer, so several open views of the same chat each receive it.
 */
package com.calnonia.main.base.applife

import com.calnonia.main.model.Message
import com.calnonia.main.utils.ContactFullView
import com.calnonia.message.impl.MessageActivityPresenter

class ContactMessageHandler(
    private val registry: ImObserverRegistry,
) : (Message) -> Unit {

    override fun invoke(mes: Message) {
        for (msgListener in registry.globalObservers) {
            val dataQueue = msgListener.getMessageQueue()
            // The queue must implement MessageActivityPresenter and ContactFullView, or these
            // casts throw ClassCastException.
            val model = (dataQueue as MessageActivityPresenter).getContactModel()
            if (model == null || model.chatType != 1) continue

            val singleChat = dataQueue as ContactFullView
            // Either direction matches: with holder 5 and peer 9, a message from 9 to 5 passes,
            // but one from 9 to 7 is skipped.
            val fromHolder = mes.sendUser?.uid == model.holderUserId &&
                mes.receiverUid == (singleChat as MessageActivityPresenter).getPeerUid()
            val fromPeer = mes.sendUser?.uid == (singleChat as MessageActivityPresenter).getPeerUid() &&
                mes.receiverUid == model.holderUserId

            if (!fromHolder && !fromPeer) continue
            msgListener.onMessage(mes)
        }
    }
}
