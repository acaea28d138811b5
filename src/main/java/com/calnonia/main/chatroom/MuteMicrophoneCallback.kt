/*
 * Accepts the microphone mute state and does nothing with it.
 */
package com.calnonia.main.chatroom

/**
 * 是否静音麦克风回调
 */
internal object MuteMicrophoneCallback : (Boolean) -> Unit {
    override fun invoke(muted: Boolean) {}
}
