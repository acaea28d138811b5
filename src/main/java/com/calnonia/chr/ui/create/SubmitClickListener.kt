/*
 * Validates the create form on submit and, if it passes, sends a create request. Checks run in
 * order: cover, theme, labels. The first failure shows its tip and stops. The request runs
 * asynchronously through NetCallHelper, and either outcome is posted to viewModel.createResult.
 */
package com.calnonia.chr.ui.create

import android.view.View
import api.ChatroomApi
import com.calnonia.chr.ui.create.adapter.ChatroomCreateLabelDataWrapper
import com.calnonia.chr.ui.room.bean.ChatroomCreateParams
import com.calnonia.main.R
import com.calnonia.main.http.NetCallHelper
import com.vallelia.common.base.getStringRes
import com.vallelia.common.util.ToastUtils2
import app.mode.MicMode.INSTANCE as MicMode
import app.mode.NormalAltMode.INSTANCE as NormalAltMode
import app.mode.NormalMode.INSTANCE as NormalMode
import app.mode.PwdMode.INSTANCE as PwdMode

/**
 * 提交创建按钮点击监听器。
 *
 * 校验封面、主题、标签，至少选中一个标签后调用创建接口。
 * 回调签名 `(View) -> Unit` 命名参数为 `it`。
 */
internal class SubmitClickListener(private val binder: ChatroomCreateViewBinder) : (View) -> Unit {

    override fun invoke(it: View) {
        val binding = binder.binding
        val ctx = binder.activity

        // 校验封面
        val cover = binding.coverImage.getCover()
        // Null and whitespace-only covers are both rejected.
        if (cover == null || cover.isBlank()) {
            ToastUtils2.show(getStringRes(R.string.chatroom_create_tips_check_cover), ctx)
            return
        }

        // 校验主题
        val theme = binding.themeContentView.text.toString().trim().trim()
        // After trimming, a theme of only spaces fails here, and the trimmed text is what gets
        // sent.
        if (theme.isBlank()) {
            ToastUtils2.show(getStringRes(R.string.chatroom_create_tips_check_theme), ctx)
            return
        }

        // 校验标签
        val labelAdapter = binder.labelAdapter
        // The unchecked cast requires every adapter item to be a ChatroomCreateLabelDataWrapper.
        // Each selected item contributes the first key of its values. Unselected items and blank
        // or missing keys are dropped.
        val labels = labelAdapter.items.mapNotNull { any ->
            (any as ChatroomCreateLabelDataWrapper).let { label ->
                if (label.selected) {
                    label.values.keys.firstOrNull().orEmpty().takeIf { it.isNotBlank() }
                } else null
            }
        }
        // E.g. a single selection whose key is blank still fails here.
        if (labels.isEmpty()) {
            ToastUtils2.show(getStringRes(R.string.chatroom_create_tips_check_tag), ctx)
            return
        }

        // 收集参数并提交
        val viewModel = binder.viewModel
        // A password that was never entered is sent as an empty string.
        val pwdContent = viewModel.pwdContent.orEmpty()
        val announcement = binding.descContentView.text.toString().trim().trim()
        // Only each mode's code is sent. With the switches on, MicMode and PwdMode are used; with
        // them off, NormalMode and NormalAltMode.
        val micState = if (binding.micSwitchView.isChecked) MicMode else NormalMode
        val pwdState = if (binding.pwdSwitchView.isChecked) PwdMode else NormalAltMode
        val params = ChatroomCreateParams(
            cover,
            theme,
            pwdContent,
            labels,
            announcement,
            micNeedApply = micState.code,
            pwdState = pwdState.code,
        )
        // Both callbacks post the Triple shape that CreateResultListener accepts. A failure
        // carries a null result and the error text, which is empty if there is none.
        NetCallHelper.launchApiCallInViewModel(
            viewModel = viewModel,
            service = ChatroomApi::class.java,
            call = { api: ChatroomApi ->
                api.createChatroom(params)
            },
            onSuccess = { data ->
                viewModel.createResult.postValue(
                    Triple(true, data.data, getStringRes(R.string.chatroom_create_tips_create_ok))
                )
            },
            onFailure = { response ->
                viewModel.createResult.postValue(
                    Triple(false, null, response.errorMsg.orEmpty())
                )
            }
        )
    }
}
