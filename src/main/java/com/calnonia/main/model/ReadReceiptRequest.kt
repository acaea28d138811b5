/*
 * Plain data holder of three Long ids: contact_id, peer_id and msg_id.
 */
package com.calnonia.main.model

import androidx.annotation.Keep

@Keep
data class ReadReceiptRequest(val contact_id: Long,
                              val peer_id: Long,
                              val msg_id: Long)
