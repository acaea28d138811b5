package com.calnonia.main.chatroom

import kotlinx.coroutines.sync.Mutex

/**
 * 创建 ChatroomManager 使用的锁
 */
internal val createChatroomLock: () -> Mutex = {
    Mutex()
}
