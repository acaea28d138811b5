package com.calnonia.main.chatroom

import kotlinx.coroutines.sync.Mutex

/**
 * 创建刷新麦位所用的互斥锁
 */
internal val refreshMicLockFactory: () -> Mutex = { Mutex() }
