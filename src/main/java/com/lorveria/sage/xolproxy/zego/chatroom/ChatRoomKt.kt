package com.lorveria.sage.xolproxy.zego.chatroom

/**
 * Tag passed to Logger for chat room push and pull messages.
 */
private const val TAG = "ChatRoom"
