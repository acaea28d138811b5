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
import kotlinx.coroutines.launch

/**
 * 直播间用户信息弹窗视图
 */
class ChatroomUserView(
    val dialog: ChatroomUserPopup,
    val viewBinding: PopupChatroomUserBinding,
    val roomId: String,
    val uid: Int,
    val onAction: ((Int, Int, String, Int) -> Unit)?,
) {
    /**
     * Created on first use, which is the fetchUserDetail call below.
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
        // Both flags come from the same uid check, so the action area and the more button always
        // hide together for yourself.
        viewBinding.moreView.isGone = uid == LoginSessionStore.loginUid

        // Runs in the dialog's lifecycle scope, so loading stops with the dialog; whether the icon
        // shows is decided later by isPopular.
        dialog.lifecycleScope.launch {
            viewBinding.popularIcon.load("user_popular_mark.webp")
        }
        repo.fetchUserDetail()
        repo.detail.observe(dialog) { detail ->
            detail ?: return@observe
            viewBinding.portraitView.loadImage(
                detail.userData?.portrait,
                detail.userData?.userHeadFrame,
            )
            viewBinding.nickView.text = detail.userData?.nick
            viewBinding.uidView.text = "${getStringRes(R.string.user_uid_prefix)}${detail.userData?.uid}"
            // A missing level is shown as 0.
            viewBinding.charmValView.text = "${detail.charmLevelValue ?: 0}"
            viewBinding.wealthValView.text = "${detail.wealthLevelValue ?: 0}"
            // Null isFollow counts as not followed, so the button shows; the popular icon needs an
            // explicit true.
            viewBinding.followView.isVisible = detail.isFollow != true
            viewBinding.popularIcon.isVisible = detail.isPopular == true
        }

        // 关注
        viewBinding.followView.setDefaultDebounceClick {
            dialog.lifecycleScope.launch {
                // isFollow = 0 is the follow request; on success the button hides, on failure any
                // message is toasted.
                repo.followUser(roomId, uid, isFollow = 0) {
                    if (it.isSuccess) {
                        viewBinding.followView.isVisible = false
                    } else {
                        it.failMsg()?.toast()
                    }
                }
            }
        }
        viewBinding.chatView.setDefaultDebounceClick {
            // Each action passes its code, the target uid, the room and 0, then closes the dialog.
            onAction?.invoke(work_user_chat, uid, roomId, 0)
            dialog.dismiss()
        }
        viewBinding.sendGiftView.setDefaultDebounceClick {
            onAction?.invoke(work_send_gift, uid, roomId, 0)
            dialog.dismiss()
        }
        viewBinding.moreView.setDefaultDebounceClick {
            onAction?.invoke(work_user_more, uid, roomId, 0)
            dialog.dismiss()
        }
        // The portrait uses a fixed 1000 ms debounce instead of the default one.
        viewBinding.portraitView.setDebounceClick(1000L) {
            onAction?.invoke(work_user_portrait, uid, roomId, 0)
            dialog.dismiss()
        }
    }
}
