/*
 * One entry of the block list response, decoded by Gson. Each field maps to its snake_case JSON
 * key. The entry carries profile data, role, level and level label, setTime as a Long, and an
 * optional titlePlaque list that may be null.
 */
package com.calnonia.chr.ui.tools.block.bean

import androidx.annotation.Keep
import com.calnonia.user.UserDataAttr
import com.google.gson.annotations.SerializedName

@Keep
data class ChatroomBlockUser(
    // 用户 ID
    @SerializedName("uid")
    val uid: Int,
    // 年龄
    @SerializedName("age")
    val age: Int,
    // 用户昵称
    @SerializedName("nick")
    val nick: String,
    // 用户头像
    @SerializedName("portrait")
    val portrait: String,
    // 性别
    @SerializedName("gender")
    val gender: Int,
    // 角色
    @SerializedName("role")
    val role: String,
    // 操作时间
    @SerializedName("set_time")
    val setTime: Long,
    //用户等级
    @SerializedName("level")
    val level:Int,
    //用户等级标签
    @SerializedName("level_label")
    val levelLabel:String,
    //勋阶
    @SerializedName("title_plaque")
    val titlePlaque: List<UserDataAttr>? = null
)
