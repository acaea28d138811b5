/*
 * An empty abstract class that declares no state or behavior.
 */
package com.calnonia.chr.ui.room.stream.chatroom;

public abstract class ChatroomStreamBase {
}
