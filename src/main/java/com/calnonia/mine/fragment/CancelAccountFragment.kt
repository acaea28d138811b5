/*
 * Shows the account-cancellation screen, where the user must tick an agreement box before the
 * cancel button can go on. The tick state is kept in a SavedStateViewModel's SavedStateHandle
 * under one key and read through a StateFlow built by the companion helper. Clicks write a new
 * state object to that handle, and a collector bound to the view lifecycle reacts when
 * selectContract changes. Confirming the dialog sends the unregister request; its callback logs
 * out and finishes the activity.
 */
package com.calnonia.mine.fragment

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import api.UserApi
import app.binding.CancelAccountBinding
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.R
import com.calnonia.main.utils.NavigationUtil
import com.vallelia.common.base.dpToPxInt
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.base.viewmodel.SavedStateViewModel
import com.vallelia.common.ui.BaseViewBindingFragment
import com.vallelia.common.util.RequestUtils
import com.vallelia.common.util.ToastUtils
import java.io.Serializable
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

class CancelAccountFragment : BaseViewBindingFragment<CancelAccountBinding>() {
    /**
     * Serializable so the object can be stored in the SavedStateHandle and restored with it.
     */
    data class CancelAccountState(
        var selectContract: Boolean = false
    ) : Serializable

    override fun onConfigChanged() {
        // 24dp converted to pixels is used as the corner radius, not as a stroke; at density 2
        // this gives 48px.
        val strokeWidth = 24.dpToPxInt().toFloat()
        val solidColor =  resources.getColor(com.vallelia.common.R.color.color_primary_btn_default)

        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(solidColor)
            cornerRadius = strokeWidth
        }

        binding.idOpposeCancelTv.background = drawable
        binding.idOpposeCancelTv.setTextColor(resources.getColor(com.vallelia.common.R.color.color_text_0))
    }

    override fun safeOnViewCreated(viewBinding: CancelAccountBinding) {
        // distinctUntilChangedBy lets only selectContract changes through, and flowWithLifecycle
        // pauses collection while the view is not started; if the handler is null the chain is
        // skipped and nothing is collected.
        lifecycleScope.launch {
            getCancelAccountStateFlow(this@CancelAccountFragment)
                ?.distinctUntilChangedBy { it?.selectContract }
                ?.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                ?.collect(
                    CancelAccountStateCollector(this@CancelAccountFragment)
                )
        }

        viewBinding.titleBar.titleTv.setText(R.string.set_cancel_account_label)
        viewBinding.titleBar.idback.setDefaultDebounceClick {
            requireActivity().finish()
        }
        viewBinding.idOpposeCancelTv.setDefaultDebounceClick {
            // Reuses the back button's click, so the activity finishes.
            viewBinding.titleBar.idback.performClick()
        }
        viewBinding.idWantCancelTv.setDefaultDebounceClick {
            // A missing handler or value counts as unticked, so the toast is shown instead of the
            // dialog.
            val selectContract = getCancelAccountStateFlow(this@CancelAccountFragment)?.value?.selectContract ?: false
            if (selectContract) {
                NavigationUtil.showAreUSureDialog(
                    childFragmentManager,
                    getString(R.string.set_sweet_tip),
                    getString(R.string.set_cancel_account_dialog_content),
                    getString(R.string.set_submit_label),
                    null
                ) {
                    it.dismissAllowingStateLoss()
                    lifecycleScope.launch {
                        // With no logged-in uid (zero or less) no request is sent, and the dialog
                        // was already dismissed.
                        if (LoginSessionStore.getLoginUid() > 0){
                            RequestUtils.callApi(UserApi::class.java, {
                                LoginSessionStore.logout(requireActivity())
                                requireActivity().finish()
                            }) {
                                unregisterAccount(LoginSessionStore.getLoginUid())
                            }
                        }
                    }
                }
            } else {
                ToastUtils.showToast(
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                    0,
                    ToastUtils.duration,
                    it.context,
                    getString(R.string.set_cancel_unselect_show_tip)
                )
            }
        }
        viewBinding.idContractCheckIv.setDefaultDebounceClick {
            val selected = getCancelAccountStateFlow(this@CancelAccountFragment)?.value?.selectContract ?: false
            // Builds a new state with the flag flipped, for example false becomes
            // CancelAccountState(true); putting it under the same key makes getStateFlow emit it
            // to the collector.
            val newCancelAccountState =  CancelAccountState(!selected)
            savedStateHandler?.let {
                (it as SavedStateViewModel).put(CANCEL_ACCOUNT_STATE_PARAM_KEY, newCancelAccountState)
            }
        }
        viewBinding.idContractCheckTv.setDefaultDebounceClick {
            // Tapping the label forwards to the checkbox, so both toggle the same state.
            viewBinding.idContractCheckIv.performClick()
        }
    }

    private companion object {
        const val CANCEL_ACCOUNT_STATE_PARAM_KEY = "CancelAccountState"

        fun getCancelAccountStateFlow(fragment: CancelAccountFragment): StateFlow<CancelAccountState?>? {
            // The default unticked state is the flow's first value when the key has not been saved
            // yet.
            val cancelAccountState = (fragment.savedStateHandler as SavedStateViewModel?)
                ?.savedStateHandle
                ?.getStateFlow<CancelAccountState?>(
                    CANCEL_ACCOUNT_STATE_PARAM_KEY, CancelAccountState(
                        selectContract = false,
                    )
                )

            return cancelAccountState
        }

    }

}
