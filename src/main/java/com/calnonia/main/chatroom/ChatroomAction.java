/*
 * Abstract base with no members; LogoutAction is one subtype.
 */
package com.calnonia.main.chatroom;

public abstract class ChatroomAction {
}
