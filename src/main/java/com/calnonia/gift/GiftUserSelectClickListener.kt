/*
 * Toggles one user in the host's selection on click, then passes a uid-deduplicated list to
 * selectUsers.
 */
package com.calnonia.gift

import android.view.View
import com.calnonia.main.model.User

/**
 * 礼物接受人列表项点击选中监听器
 *
 * 类型：(View) -> Unit
 */
@Suppress("UNCHECKED_CAST")
internal class GiftUserSelectClickListener(
    private val host: GiftWallView,
    private val user: User
) : (View) -> Unit {
    override fun invoke(view: View) {
        var selectedList = host.selectedUsers as? MutableList<User>
        // A null or empty selection is replaced by a fresh list before toggling.
        if (selectedList.isNullOrEmpty()) {
            selectedList = mutableListOf()
        }
        // contains and remove use User equality while the dedupe below uses uid, so for two users
        // sharing a uid distinctBy keeps the first.
        if (selectedList.contains(user)) {
            selectedList.remove(user)
        } else {
            selectedList.add(user)
        }
        // 按 uid 去重（保持顺序）
        val uniqueList = selectedList.distinctBy { it.uid }
        host.selectUsers(uniqueList)
    }
}
