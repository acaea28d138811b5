/*
 * Holds a room id string and a list of integer peer ids, sent together as one request.
 */
package com.calnonia.main.chatroom.model

import androidx.annotation.Keep

@Keep
data class ShareRoomRequest(
    val room_id: String,
    val peer_ids: List<Int>,
)
