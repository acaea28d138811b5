package com.calnonia.chr.ui.home.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

@Keep
data class HomeGuideResult(
    @JsonField("exist")
    val exist: Boolean = false,
    @JsonField("item")
    val guideItem: ChatroomListItem? = null,
)
