/*
 * Defines the module-internal log tag used by ChatRoom's Logger calls.
 */
package com.lorveria.sage.xolproxy.zego.chatroom

internal const val TAG = "ChatRoom"
