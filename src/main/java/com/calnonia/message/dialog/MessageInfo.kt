/*
 * Data for one incoming-message tip; type selects its cached tip binding.
 */
package com.calnonia.message.dialog

data class MessageInfo(
    val cover: String,
    val nick: String,
    val content: CharSequence,
    val userId: Long,
    val type: Int = 0
)
