/*
 * Builds the RecyclerView adapter for a one-to-one chat screen from three parts. Payload binders
 * come from MessageDataBinding and are gathered on a PayloadBindingAdapter. Each message's
 * MessageType ordinal picks its item layout. The message list of the chat state flow supplies the
 * items. All three go into the single adapter that callers read from the adapter property.
 */
package com.calnonia.message.impl

import androidx.recyclerview.widget.RecyclerView
import binding2.PayloadBindingAdapter
import com.calnonia.main.R
import com.calnonia.main.model.Message
import com.calnonia.main.utils.MessageType
import com.calnonia.message.MessageDataBinding
import com.tans.tuiutils.adapter.impl.viewcreatators.MultipleItemViewCreatorImpl
import kotlinx.coroutines.flow.map

class ChatAdapterSupport(chatActivity: SingleLifecycleChatImpl, recyclerView: RecyclerView) {
    /**
     * Assigned once in init and never replaced afterwards.
     */
    val adapter: com.tans.tuiutils.adapter.impl.builders.SimpleAdapterImpl

    init {
        // The same data binder backs every view type, and its payloadMap supplies the per-type
        // binders below.
        val dataBinder = MessageDataBinding(chatActivity, recyclerView)
        val payloadBindingAdapter = PayloadBindingAdapter(dataBinder)
        // Every entry of payloadMap is registered under its own view type key.
        dataBinder.payloadMap.forEach { (viewType, payloadBinder) ->
            payloadBindingAdapter.registerPayloadBinder(viewType, payloadBinder)
        }
        // The view type is the message type's ordinal. For example, a SendImageContent message
        // gets SendImageContent.ordinal and so the send image layout. Tip types reuse the text
        // layouts, and NotSupport falls back to the send text layout.
        val itemViewCreator = MultipleItemViewCreatorImpl(
            mapOf(
                MessageType.PeekUserContent.ordinal to R.layout.layout_message_user_card,
                MessageType.SendTextContent.ordinal to R.layout.send_text_content_item_layout,
                MessageType.ReceiveTextContent.ordinal to R.layout.receive_text_content_item_layout,
                MessageType.SendImageContent.ordinal to R.layout.send_image_content_item_layout,
                MessageType.ReceiveImageContent.ordinal to R.layout.receive_image_content_item_layout,
                MessageType.SendTipContent.ordinal to R.layout.send_text_content_item_layout,
                MessageType.ReceiveTipContent.ordinal to R.layout.receive_text_content_item_layout,
                MessageType.SendAudioContent.ordinal to R.layout.send_audio_item_layout,
                MessageType.ReceiveAudioContent.ordinal to R.layout.receive_audio_item_layout,
                MessageType.SendCardContent.ordinal to R.layout.send_card_item_layout,
                MessageType.ReceiveCardContent.ordinal to R.layout.receive_card_item_layout,
                MessageType.SendSharePartyContent.ordinal to R.layout.send_share_item_layout,
                MessageType.ReceiveSharePartyContent.ordinal to R.layout.receive_share_item_layout,
                MessageType.NotSupport.ordinal to R.layout.send_text_content_item_layout
            )
        ) { _, message: Message -> message.messageType.ordinal }
        // Only the message list of the chat state feeds the adapter
        val dataSource = com.tans.tuiutils.adapter.impl.datasources.FlowDataSourceImpl(
            chatActivity.state.stateFlow.map { it.messages },
            { oldMessage: Message, newMessage: Message -> oldMessage === newMessage },
            { oldMessage: Message, newMessage: Message -> oldMessage == newMessage },
            { _: Message, _: Message -> null }
        )
        // The data source treats two messages as the same item only when they are the same
        // reference (===), and as having the same content when equals holds. Its third function
        // always returns null, so it yields no change payload.
        adapter = com.tans.tuiutils.adapter.impl.builders.SimpleAdapterImpl(
            com.tans.tuiutils.adapter.impl.builders.SimpleAdapterBuilderImpl(itemViewCreator, dataSource, payloadBindingAdapter)
        )
    }
}
