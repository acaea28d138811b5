/*
 * Pairs a contact id with a message id to name the message being withdrawn.
 */
package com.calnonia.main.model

import androidx.annotation.Keep

@Keep
data class MessageWithdrawRequest(
    val contact_id: Long,
    val msg_id: Long
)
