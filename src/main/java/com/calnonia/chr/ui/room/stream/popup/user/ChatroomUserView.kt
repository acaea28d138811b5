/*
 * Sets up the room user popup's view: mirrors the level backgrounds for RTL layouts and labels the
 * charm and wealth titles. It hides the action area and the more button when the viewed uid is the
 * logged-in user. It then loads the role state in the dialog's coroutine scope, and fetches the
 * user detail, which it observes with the dialog as owner. Chat, gift, more and portrait clicks
 * each run their listener and then dismiss the dialog, while follow leaves it open.
 */
package com.calnonia.chr.ui.room.stream.popup.user

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.login.user.loginUid
import com.calnonia.main.R
import com.vallelia.common.base.getStringRes
import com.vallelia.common.base.mirrorIfRtl
import com.vallelia.common.base.setDebounceClick
import com.vallelia.common.base.setDefaultDebounceClick
import app.binding.PopupChatroomUserBinding
import com.calnonia.chr.ui.room.bean.ChatroomRoleResult
import com.calnonia.user.UserDetail
import kotlinx.coroutines.launch

/**
 * 直播间用户信息弹窗视图
 */
class ChatroomUserView(
    val dialog: ChatroomUserPopup,
    val viewBinding: PopupChatroomUserBinding,
    val roomId: String,
    val uid: Int,
    val onAction: ((String, Int, UserDetail, ChatroomRoleResult) -> Unit)?,
) {
    /**
     * Created on first use, which is the detail fetch during init.
     */
    val repo by lazy {
        RepoProvider(this)()
    }

    init {
        viewBinding.charmBgView.mirrorIfRtl()
        viewBinding.wealthBgView.mirrorIfRtl()
        viewBinding.charmTitleView.text = "${getStringRes(R.string.user_level_charm)} "
        viewBinding.wealthTitleView.text = "${getStringRes(R.string.user_level_wealth)} "

        // 查看自己时隐藏操作区和更多按钮
        viewBinding.optContainer.isVisible = uid != LoginSessionStore.loginUid
        viewBinding.moreView.isGone = uid == LoginSessionStore.loginUid

        // Runs in the dialog's lifecycle scope, so the role load is cancelled when the dialog's
        // lifecycle is destroyed.
        dialog.lifecycleScope.launch {
            ViewInitCoroutine(this@ChatroomUserView).loadRoleState()
        }
        repo.fetchUserDetail()
        // The dialog is the lifecycle owner, so detail updates stop reaching the view once the
        // dialog is destroyed.
        repo.detail.observe(dialog, UserDetailObserver(this))

        // 关注
        viewBinding.followView.setDefaultDebounceClick(FollowClickListener(this))
        viewBinding.chatView.setDefaultDebounceClick {
            ProfileClickListener(this)(it)
            dialog.dismiss()
        }
        viewBinding.sendGiftView.setDefaultDebounceClick {
            GiftClickListener(this)(it)
            dialog.dismiss()
        }
        viewBinding.moreView.setDefaultDebounceClick {
            SeatOptionsClickListener(this)(it)
            dialog.dismiss()
        }
        // The portrait uses a fixed 1000 ms debounce instead of the default one used by the other
        // buttons.
        viewBinding.portraitView.setDebounceClick(1000L) {
            UserInfoClickListener(this)(it)
            dialog.dismiss()
        }
    }
}
