package com.calnonia.main.utils

//内容类型常量值

enum class MessageType {
    /**
     * Send/Receive pairs share the same kind of content and differ only in direction;
     * PeekUserContent and NotSupport have no pair.
     */
    SendTextContent, //文字消息
    ReceiveTextContent,//文字消息
    SendImageContent,//图片消息
    ReceiveImageContent,//图片消息
    SendAudioContent,//语音消息
    ReceiveAudioContent,//语音消息
    SendGifContent,//动态表情
    ReceiveGifContent,//动态表情
    SendCardContent,//送礼消息
    ReceiveCardContent,//送礼消息
    SendSharePartyContent,//房间分享
    ReceiveSharePartyContent,
    SendTipContent,//提示消息
    ReceiveTipContent,
    PeekUserContent,//查看空间
    NotSupport//不支持的类型消息
    ;

    companion object {
        // Types by the other names the chat's row binders give them.
        val ReceiveShareContent get() = ReceiveSharePartyContent
        val SendShareContent get() = SendSharePartyContent
        val ReceiveUserCardContent get() = PeekUserContent
    }
}
