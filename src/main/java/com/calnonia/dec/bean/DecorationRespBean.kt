package com.calnonia.dec.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * Every field is nullable, so callers must handle a missing lastId, isEnd or list.
 */
@Keep
data class DecorationRespBean(
        @JsonField("last_id") val lastId: Int?,
        @JsonField("is_end") val isEnd: Boolean?,
        @JsonField("user_resource_list") var list: List<DecorationUserResource>?
)
