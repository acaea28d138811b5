package com.calnonia.chr.ui.room.usrlist.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Contribution list response. Both list and self are nullable, so callers must handle a missing
 * ranking or a missing self entry.
 */
@Keep
data class ContributionUsrListRespBean(
    @SerializedName("count") val count: Int,
    @SerializedName("list") val list: List<ContributeItem>?,
    @SerializedName("self") val self: ContributeItem? = null,
)
