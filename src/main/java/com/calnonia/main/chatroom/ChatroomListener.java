package com.calnonia.main.chatroom;

/**
 * A ChatroomCallback for entering a room; the failures before the enter request go to onError
 * unless an implementer handles them.
 */
public interface ChatroomListener<T> extends ChatroomCallback<T> {
    default void onEnterFailed(String reason) {
        onError(reason);
    }

    default void onPasswordError(String message) {
        onError(message == null ? "" : message);
    }
}
