/*
 * Holds the entry points for the gift UI. startGiftDialog hands a user list to the activity
 * through UiUtils and then shows GiftWallDialog, and openGiftPanel stores the panel form and an
 * optional room id before getting the send-gift business. getSendGiftBusiness keeps one
 * SendGiftBusiness in the view model's localSavedHandler under "SendGiftBusiness" and rebuilds it
 * when the host context changes. getSeatUsers turns the seats of the logged-in room into User
 * objects.
 */
package com.calnonia.gift

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import business.BusinessHost
import com.calnonia.main.chatroom.ChatroomManager
import com.calnonia.main.chatroom.RoomLoggedIn
import com.calnonia.main.model.User
import com.calnonia.user.UserDataAttr
import com.vallelia.common.base.viewmodel.NormalViewModel
import com.vallelia.common.util.UiUtils

fun startGiftDialog(activity: FragmentActivity, list: ArrayList<User>?) {
    UiUtils.runOnCreateWith(activity, "USERS_KEY" to list, true)
    GiftWallDialog().show(activity.supportFragmentManager, "GiftWallDialog")
}

fun openGiftPanel(activity: FragmentActivity, roomId: String?) {
    UiUtils.runOnCreateWith(activity, "FORM_KEY" to 2, false)
    // If roomId is null, this call is skipped entirely.
    roomId?.run {
        UiUtils.runOnCreateWith(activity, "ROOM_ID_KEY" to roomId, false)
    }
    // An activity that is not a BusinessHost is wrapped in an ActivityBusinessHost, so the same
    // extension can serve it.
    if (activity is BusinessHost) {
        activity.getSendGiftBusiness()
    } else {
        ActivityBusinessHost(activity).getSendGiftBusiness()
    }
}

fun BusinessHost.getSendGiftBusiness(): SendGiftBusiness? {
    // This is a hard cast, so it fails unless the host's view model is a NormalViewModel.
    val viewModel = this.getViewModel() as NormalViewModel
    val linkBusiness = viewModel.localSavedHandler

    var globalBiz = linkBusiness?.get<SendGiftBusiness>("SendGiftBusiness")

    val context = this.context
    // 首次创建并初始化
    if (globalBiz == null && context is FragmentActivity) {
        // Gift resources are requested only when a new instance is created, and the request is
        // tied to the activity's lifecycleScope. If linkBusiness is null, nothing is cached, so a
        // new instance is made on every call.
        SendGiftBusiness.requestGiftRes(context, context.lifecycleScope)
        globalBiz = SendGiftBusiness(this)
        linkBusiness?.put("SendGiftBusiness", globalBiz)
    }

    // 上下文改变则重置缓存的实例
    if (globalBiz != null && context != globalBiz?.host?.context) {
        linkBusiness?.put("SendGiftBusiness", null)
        globalBiz = getSendGiftBusiness()
    }

    return globalBiz
}

fun getSeatUsers(): ArrayList<User>? {
    val state = ChatroomManager.currentState()

    // Returns null when the room is not in the RoomLoggedIn state or has no seats. Returns an
    // empty list when every seat is empty.
    return (state as? RoomLoggedIn)?.seats?.let {
        it.mapNotNullTo(ArrayList()) {
            // A seat with uid 0 counts as empty and is dropped. For occupied seats the uid is
            // widened to Long.
            if (it.uid != 0)
                User(
                    it.uid.toLong(), it.nick, it.portrait, null,
                    headFrame = it.headFrame?.let {
                        UserDataAttr(it.resId, it.name, it.effectType, null, it.url)
                    }, seatId = it.seatId
                )
            else null
        }
    }
}
