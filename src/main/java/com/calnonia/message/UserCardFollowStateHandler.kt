package com.calnonia.message

import android.view.View
import app.coroutine.CoroutineLauncher
import core.BaseViewModel
import com.calnonia.main.model.OtherUserRelationShowInfo
import com.calnonia.message.impl.LifecycleChatImpl
import com.calnonia.mine.UserOperateBusiness
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.base.viewmodel.NormalViewModel
import com.vallelia.common.network.BaseResponse
import com.vallelia.common.util.ToastUtils2
import com.vallelia.common.util.UiUtils

/** 处理用户卡片 “关注” 相应 Api 成功信息 已获取用户状态 处理 关注状态 */
class UserCardFollowStateHandler(
    private val follow: View,
    private val messageDataBinding: MessageDataBinding,
    private val holderViewModel: BaseViewModel?,
    private val userId: Int,
) : (BaseResponse<OtherUserRelationShowInfo>) -> Unit {
    /** 根据 is_follow 状态 展示关注按钮 */
    override fun invoke(re: BaseResponse<OtherUserRelationShowInfo>) {
        // The follow button is hidden when is_follow is true. Missing data counts as false and
        // shows it.
        UiUtils.setVisibleOrGone(
            follow,
            re.data?.is_follow ?: false
        )
        /**为关注按钮添加防抖点击逻辑*/
        follow.setDefaultDebounceClick {
            /**仅在关注按钮可见时处理点击 */
            if (it.visibility == View.VISIBLE) {
                // Launched in the binding's lifecycleScope, so the request lives only as long as
                // that scope.
                CoroutineLauncher.launch(messageDataBinding.lifecycleScope) {
                    // Passes false and userId to follow. With no view model or no
                    // UserOperateBusiness the result is null and nothing happens.
                    val re =
                        (holderViewModel as NormalViewModel?)
                            ?.findBusiness(UserOperateBusiness::class.java)?.follow(
                                false,
                                userId
                            )

                    // 操作成功，设置关注按钮展示；否则提示错误信息
                    if (re != null) {
                        // A dmError of 0 means the call worked, and the button is hidden.
                        if (re.dmError == 0) UiUtils.setVisibleOrGone(follow, true)
                        else {
                            // A failure without errorMsg shows no toast.
                            re.errorMsg?.let { msg ->
                                ToastUtils2.showToast(
                                    msg,
                                    (messageDataBinding.chatInterface as LifecycleChatImpl).host.context
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
