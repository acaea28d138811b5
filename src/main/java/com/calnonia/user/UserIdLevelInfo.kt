package com.calnonia.user

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

//用户 ID 等级信息
@Keep
@Parcelize
data class UserIdLevelInfo(

    @field:SerializedName("uid")
    var uid: Int,

    @field:SerializedName("premium_num")
    var premiumNum: Int,

    @field:SerializedName("change_color_level")
    var changeColorLevel: Int,

    @field:SerializedName("level")
    var level: Int

) : Parcelable
