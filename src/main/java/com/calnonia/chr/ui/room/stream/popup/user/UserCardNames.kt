package com.calnonia.chr.ui.room.stream.popup.user

import com.calnonia.main.view.UidShowPage
import com.calnonia.main.view.UserIdView

/** UserIdView.bindUid under the name the user card calls. */
fun UserIdView.bindUserId(uid: Int?, premiumNum: Int?, level: Int?, changeColorLevel: Int?, page: UidShowPage) =
    bindUid(uid, premiumNum, level, changeColorLevel, page)
