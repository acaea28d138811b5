/*
 * Delivers either a typed result or an error message string.
 */
package com.calnonia.main.chatroom;

public interface ChatroomCallback<T> {
    void onResult(T result);

    void onError(String message);
}
