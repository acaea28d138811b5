package com.calnonia.dec.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * Request body for a decoration action; all three fields are required and have no defaults.
 */
@Keep
data class UseDecorationParamBean(
        @JsonField("res_scenes") val resScenes: Int,
        @JsonField("res_id") val resId: Int?,
        @JsonField("action") val action: Int
)
