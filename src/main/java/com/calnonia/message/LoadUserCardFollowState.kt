/*
 * Fetches the relation to userId through UserApi.showUserRelation inside UiUtils.callApi. The
 * response goes to a UserCardFollowStateHandler, which sets the follow button's visibility and
 * wires its debounced follow click.
 */
package com.calnonia.message

import android.view.View
import api.UserApi
import core.BaseViewModel
import com.calnonia.main.model.UserTargetRequest
import com.vallelia.common.util.UiUtils

/** 获取服务端关注状态给与本端显示，并根据点击调用 follow */
suspend fun loadUserCardFollowState(
    follow: View,
    messageDataBinding: MessageDataBinding,
    holderViewModel: BaseViewModel?,
    userId: Int
) {
    UiUtils.callApi(
        UserApi::class.java,
        UserCardFollowStateHandler(
            follow,
            messageDataBinding,
            holderViewModel,
            userId
        )
    ) {
        showUserRelation(
            UserTargetRequest(userId)
        )
    }
}
