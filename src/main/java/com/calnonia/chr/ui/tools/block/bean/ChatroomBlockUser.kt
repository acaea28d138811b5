package com.calnonia.chr.ui.tools.block.bean

import androidx.annotation.Keep
import com.calnonia.user.UserDataAttr
import l9.b_2

/**
 * Only titlePlaque has a default and may be null; every other field must be supplied when an entry
 * is constructed.
 */
@Keep
data class ChatroomBlockUser(
    // 用户 ID
    @b_2("uid")
    val uid: Int,
    // 年龄
    @b_2("age")
    val age: Int,
    // 用户昵称
    @b_2("nick")
    val nick: String,
    // 用户头像
    @b_2("portrait")
    val portrait: String,
    // 性别
    @b_2("gender")
    val gender: Int,
    // 角色
    @b_2("role")
    val role: String,
    // 操作时间
    @b_2("set_time")
    val setTime: Long,
    //用户等级
    @b_2("level")
    val level:Int,
    //用户等级标签
    @b_2("level_label")
    val levelLabel:String,
    //勋阶
    @b_2("title_plaque")
    val titlePlaque: List<UserDataAttr>? = null
)
