package com.calnonia.mine.event

import android.os.Parcelable
import com.jeremyliao.liveeventbus.core.LiveEvent
import com.calnonia.main.model.RelationAllListInfo

/**
 * 选择用户结果
 */
class OnSocialRelativeSelectResultEvent(
    val resultTag: String? = null,
    val userList: List<RelationAllListInfo.RelationInnerInfo>? = null,
    val tag: Parcelable? = null
): LiveEvent
