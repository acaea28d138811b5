package com.calnonia.chr.ui.room.stream.popup.user

import com.calnonia.main.view.UidShowPage
import com.calnonia.main.view.UserIdView

/** UserIdView.bindUid under the name the user card calls. */
fun UserIdView.bindUserId(uid: Int?, premiumNum: Int?, level: Int?, changeColorLevel: Int?, page: UidShowPage) =
    bindUid(uid, premiumNum, level, changeColorLevel, page)

/** Follows the user (the card's follow button), through the user service. */
suspend fun api.ChatroomApi.follow(uid: Long) =
    com.vallelia.common.network.NetworkClient.apiCall(api.UserApi::class.java) {
        follow(com.calnonia.main.model.FollowRequest(1, uid.toInt()))
    }
