package com.calnonia.chr.ui.room.usrlist.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * Body carries only the room id, as room_id.
 */
@Keep
data class ContributionUsrListReqBean(
    @JsonField("room_id") val roomId: String
)
