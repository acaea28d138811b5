package com.calnonia.main.chatroom;

/**
 * onResult gets a success value and onError gets a String.
 */
public interface ChatroomCallback {
    void onResult(Object object0);

    void onError(String hello);
}
