/*
 * Hides idAllTv while the user list is null or empty and shows it otherwise.
 */
package com.calnonia.gift

import com.calnonia.main.model.User
import com.vallelia.common.util.UiUtils

/**
 * 用户列表变化监听器
 *
 * 类型：(List<User>?) -> Unit
 */
internal class GiftUsersEmptyListener(
    private val host: GiftWallView
) : (List<User>?) -> Unit {
    override fun invoke(users: List<User>?) {
        UiUtils.setGone(host.viewBinding.idAllTv, users.isNullOrEmpty())
    }
}
