/*
 * Handles a user list change by redrawing every row, then styling the select-all button from
 * isSameUserCount(): white text on allBg when it holds, normalColor on unAllBg otherwise.
 */
package com.calnonia.gift

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.calnonia.main.model.User

internal class UsersRefreshListener(
    private val view: GiftWallView,
    private val allBg: Drawable,
    private val normalColor: Int,
    private val unAllBg: Drawable,
) : (List<User>?) -> Unit {
    override fun invoke(p1: List<User>?) {
        // Does nothing if the row adapter has not been set up yet.
        view.viewBinding.idUsersRecycleView.adapter?.notifyDataSetChanged()
        // 根据是否已全选切换全选按钮样式
        if (view.isSameUserCount()) {
            view.viewBinding.idAllTv.setTextColor(Color.WHITE)
            view.viewBinding.idAllTv.background = allBg
        } else {
            view.viewBinding.idAllTv.setTextColor(normalColor)
            view.viewBinding.idAllTv.background = unAllBg
        }
    }
}
