/*
 * Request body serialized by Gson with keys uid and peer_id; peerUid goes out as peer_id.
 */
package com.calnonia.main.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QueryContactMessageRequest(@SerializedName("uid") val uid: Long,
                                      @SerializedName("peer_id") val peerUid: Long)
