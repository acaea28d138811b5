package com.calnonia.dec.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * Response with one non-nullable result flag, unlike the nullable fields of DecorationRespBean.
 */
@Keep
data class UseDecorationRespBean(
        @JsonField("result") val result: Boolean
)
