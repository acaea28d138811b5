package com.calnonia.main.chatroom;

/**
 * Adds no methods. Implementers provide ChatroomCallback's onResult and onError.
 */
public interface ChatroomListener extends ChatroomCallback {
}
