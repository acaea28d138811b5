package com.calnonia.chr.ui.home.bean

import androidx.annotation.Keep
import json.JsonField

@Keep
data class HomeGuideResult(
    @JsonField("exist")
    val exist: Boolean = false,
    @JsonField("item")
    val guideItem: ChatroomListItem? = null,
)
