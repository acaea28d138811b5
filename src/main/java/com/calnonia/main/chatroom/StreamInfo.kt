/*
 * A value equal by uid, stream id and speaking flag, so a speaking toggle gives an unequal value.
 */
package com.calnonia.main.chatroom

/**
 * 用户的流信息及说话状态
 */
data class StreamInfo(val uid: String,
                      val streamId: String,
                      val isSpeaking: Boolean) {
    /**
     * Logs under the label "Stream(", not the class name.
     */
    override fun toString(): String = "Stream(uid=$uid, streamId=$streamId, isSpeaking=$isSpeaking)"
}
