/*
 * Adds a ChatroomProxy extension that wraps a Zego chatroom proxy with background-music control
 * and throws IllegalStateException for any other proxy type.
 */
package com.lorveria.sage.xolproxy.zego.bgm

import app.bgm.BgmController
import xolproxy.ChatroomProxy
import com.lorveria.sage.xolproxy.zego.chatroom.ZegoChatroomProxyImpl

fun ChatroomProxy.withZegoBgm(): BgmController {
    if (this is ZegoChatroomProxyImpl) {
        return ZegoChatroomBgmDecoratorImpl(this)
    }
    error("Only ZegoChatroomProxyImpl can create zego bgm.")
}
