package com.calnonia.user

import android.os.Parcelable
import androidx.annotation.Keep
import json.JsonField
import kotlinx.parcelize.Parcelize

//用户 ID 等级信息
@Keep
@Parcelize
data class UserIdLevelInfo(

    @field:JsonField("uid")
    var uid: Int,

    @field:JsonField("premium_num")
    var premiumNum: Int,

    @field:JsonField("change_color_level")
    var changeColorLevel: Int,

    @field:JsonField("level")
    var level: Int

) : Parcelable
