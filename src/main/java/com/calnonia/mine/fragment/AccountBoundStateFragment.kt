/*
 * Shows whether one kind of account link is bound: phone, Facebook, Apple ID or Google, chosen by
 * the type in an AccountBoundState kept under "AccountBoundState_key". Each type sets the title
 * and label texts. The phone branch re-reads the bound phone whenever user info state emits. The
 * Google branch calls loadGoogleBindStatus, whose result reaches the _googleBindStatus observer
 * set up first.
 */
package com.calnonia.mine.fragment

import androidx.fragment.app.viewModels
import androidx.compose.animation.core.h1_2
import androidx.lifecycle.lifecycleScope
import app.binding.PhoneNumberBinding
import com.calnonia.main.R
import com.calnonia.mine.state.UserInfoState
import com.calnonia.mine.vm.AccountManagementViewModel
import com.calnonia.mine.vm.UserInfoViewModel
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.ui.BaseViewBindingFragment
import java.io.Serializable
import kotlinx.coroutines.launch

/**
 * desc   : 账户管理已绑定状态
 */
class AccountBoundStateFragment : BaseViewBindingFragment<PhoneNumberBinding>() {

    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val accountManagementViewModel: AccountManagementViewModel by viewModels()
    override fun safeOnViewCreated(viewBinding: PhoneNumberBinding) {
        // This is registered before any load, so the result requested by the type 4 branch is
        // caught. A null value is skipped, and a null or blank openId counts as unbound.
        accountManagementViewModel._googleBindStatus.observe(viewLifecycleOwner) { bean ->
            bean ?: return@observe
            if (bean.openId.isNullOrBlank()) {
                viewBinding.binStateTv.text = getString(R.string.set_unbound_label)
            } else {
                viewBinding.binStateTv.text = getString(R.string.set_bound_label)
            }
        }
        viewBinding.idback.setDefaultDebounceClick {
            requireActivity().finish()
        }
        getViewModelData()?.obtainLiveData(
            "AccountBoundState_key",
            AccountBoundState(1)
        )?.observe(this) {
            // A type outside 1 to 4 matches no branch and leaves the titles as laid out.
            when (it.type) {
                1 -> {
                    getViewBinding().titleTv.setText(R.string.set_phone_number_label)
                    getViewBinding().showTv.setText(R.string.set_bind_number_label)
                    getViewModelData()?.getLiveData<UserInfoState>("user_info_state_key")
                        ?.observe(this) {
                            // The emitted UserInfoState itself is not read; each emission only
                            // re-fetches the bound phone in a coroutine tied to the fragment
                            // lifecycle. For area 86 and phone 138 the detail reads "+86 138". A
                            // null or empty phone marks it unbound, and a null result leaves the
                            // views untouched.
                            lifecycleScope.launch {
                                val bindPhone = UserInfoViewModel.getBindPhone()
                                bindPhone?.let { bean ->
                                    getViewBinding().showDetailTv.text =
                                        "+${bean.phone_area} ${bean.phone}"
                                    if (bean.phone.isNullOrEmpty()) {
                                        getViewBinding().binStateTv.setText(R.string.set_unbound_label)
                                    } else {
                                        getViewBinding().binStateTv.setText(R.string.set_bound_label)
                                    }
                                }
                            }
                        }
                    getViewBinding().idPhoneNumberLayout.setDefaultDebounceClick {
                        // A new number is typed on the next page.
                        h1_2.I(InputNewPhoneFragment::class.java, it.context, null)
                    }
                }

                2 -> {
                    getViewBinding().titleTv.setText(R.string.set_facebook_label)
                    getViewBinding().showTv.setText(R.string.set_id_label)
                }

                3 -> {
                    getViewBinding().titleTv.setText(R.string.set_apple_id_label)
                    getViewBinding().showTv.setText(R.string.set_apple_id_label)
                }

                4 -> {
                    getViewBinding().titleTv.setText(R.string.set_google_label)
                    getViewBinding().showTv.setText(R.string.set_bind_email)
                    accountManagementViewModel.loadGoogleBindStatus()
                }
            }
        }
    }

    /**
     * The type picks the branch in the observer above: 1 phone, 2 Facebook, 3 Apple ID, 4 Google.
     */
    data class AccountBoundState(val type: Int) : Serializable
}
