/*
 * Accepts the speaker mute state and does nothing with it.
 */
package com.calnonia.main.chatroom

/**
 * 是否静音扬声器回调
 */
internal object MuteSpeakerCallback : (Boolean) -> Unit {
    override fun invoke(muted: Boolean) {}
}
