package com.calnonia.message.itf;

/**
 * Marks a screen that takes private-message events; it declares no members.
 */
public interface MessageCallback {
}
