package com.calnonia.chr.ui.room.usrlist.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * list may be null; self defaults to null.
 */
@Keep
data class ContributionUsrListRespBean(
    @JsonField("count") val count: Int,
    @JsonField("list") val list: List<ContributeItem>?,
    @JsonField("self") val self: ContributeItem? = null,
)
