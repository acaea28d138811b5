package com.calnonia.dec.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * Request body for a paged list: lastId marks the position and size defaults to 10 items.
 */
@Keep
data class DecorationParamBean(
        @JsonField("res_scenes") val resScenes: Int,
        @JsonField("last_id") val lastId: Int,
        @JsonField("size") val size: Int = 10,
        @JsonField("peer_id") val peerId: Int? = null,
        @JsonField("in_use") val inUse: Int = -1
)
