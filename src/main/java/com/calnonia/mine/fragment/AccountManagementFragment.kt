/*
 * Shows the account management screen: the bound phone number, whether a Google account is bound,
 * and entries for phone number and account cancellation. initData fetches the bound phone and
 * stores it under "USER_PHONE_KEY" in viewModelData, and the observer registered in initEvent
 * reacts to that key. The Google label follows viewModel.googleBindStatus, which
 * loadGoogleBindStatus refreshes. A confirmed Google bind runs sign-in, then the bind request, and
 * after success reloads both the phone data and the bind status.
 */
package com.calnonia.mine.fragment

import com.google.android.gms.common.GoogleApiAvailability
import androidx.compose.animation.core.h1_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import api.UserApi
import app.binding.FgmAccountManagementBinding
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.auth.google.GoogleAuthHelper
import com.calnonia.main.R
import com.calnonia.main.popup.loading.LoadingPopup
import com.calnonia.main.popup.reconfirm.LightTheme
import com.calnonia.main.popup.reconfirm.ReconfirmPopupData
import com.calnonia.main.utils.NavigationUtil
import com.calnonia.mine.vm.AccountManagementViewModel
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.network.NetworkClient
import com.vallelia.common.ui.BaseViewBindingFragment
import com.vallelia.common.util.ToastUtils2
import com.vallelia.common.util.UiUtils
import kotlinx.coroutines.launch

//账户管理
class AccountManagementFragment :
    BaseViewBindingFragment<FgmAccountManagementBinding>() {
    private val viewModel: AccountManagementViewModel by viewModels()

    /**
     * Created lazily on first use, which happens in the confirm callback. By then the fragment is
     * attached, so requireActivity() does not throw.
     */
    private val googleAuthHelper by lazy {
        GoogleAuthHelper(requireActivity())
    }

    override fun initEvent(viewBinding: FgmAccountManagementBinding) {

        // Registered before initData runs at the end of this method, so the value written under
        // the same key is observed.
        UiUtils.observeValue("USER_PHONE_KEY",viewLifecycleOwner,viewModelData,false,UserInfoObserver(this, 1))


        viewModel.googleBindStatus.observe(viewLifecycleOwner, Observer {
            // Null emissions are ignored, so the label keeps its previous text.
            it ?: return@Observer
            with(binding) {
                // The account counts as bound only when openId is neither null nor blank. For
                // example, "" or "  " shows the unbound label.
                googleBindText.text =
                    if (!it.openId.isNullOrBlank()) getString(R.string.set_bound_label) else getString(
                        R.string.set_unbound_label
                    )
            }
        })

        binding.idback.setDefaultDebounceClick {
            requireActivity().finish()
        }
        binding.layoutGoogleBind.setDefaultDebounceClick {
                h1_2.F(
                    requireContext(),
                    ReconfirmPopupData(
                        getString(R.string.set_tip_label),
                        getString(R.string.google_bind_reconfirm_content),
                        LightTheme.LIGHT,
                        true,
                        onYes = {
                            // 检查 Google Play 服务是否可用
                            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireActivity()) == 0) {
                                // Sign-in starts only after the user confirms the popup and the
                                // availability check returns 0.
                                googleAuthHelper.login(
                                    onSuccess = { result ->
                                        if (result != null) {
                                            // The popup is created before the bind request, and
                                            // both result branches dismiss it.
                                            val loadingPopup: LoadingPopup =
                                                LoadingPopup.defaultValue(requireContext())
                                            // Each emission carries a success flag and a message.
                                            // On failure, the message is shown as a toast.
                                            viewModel.bindGoogleAccount(result).observe(this, Observer { (success, message) ->
                                                if (success) {
                                                    // After a successful bind, both the phone data and
                                                    // the Google status are fetched again so the screen
                                                    // reflects the server.
                                                    initData()
                                                    viewModel.loadGoogleBindStatus()
                                                    loadingPopup.dismiss()
                                                } else {
                                                    ToastUtils2.show(message, context)
                                                    loadingPopup.dismiss()
                                                }
                                            })
                                        } else {
                                            // Sign-in succeeded, but no result object came back,
                                            // so no bind request is sent.
                                            ToastUtils2.show("谷歌授权成功但获取用户数据失败", context)
                                        }
                                    },
                                    onFail = { code, message ->
                                        ToastUtils2.show(message, context)
                                        LogUtils.w("谷歌授权出错：$code $message")
                                    },
                                    onCancel = {

                                    },
                                )
                            } else {
                                // Runs instead of sign-in whenever the availability check returns
                                // anything other than 0.
                                googleAuthHelper.checkPlayServices()
                            }
                        }
                    )
                )
        }


        binding.idPhoneNumberLayout.setDefaultDebounceClick {
            NavigationUtil.startPhoneNumberActivity(it.context)
        }

        binding.idCancelAccountLayout.setDefaultDebounceClick {
            h1_2.I(CancelAccountFragment::class.java, it.context, null)
        }
        // Initial load of both pieces of data shown on this screen.
        initData()
        viewModel.loadGoogleBindStatus()
    }


    private fun initData(){
        // lifecycleScope cancels this request if the fragment is destroyed before it completes.
        lifecycleScope.launch {
            val result = NetworkClient.request(UserApi::class.java) { getBindPhone() }
            // The phone value is stored only when dmError is 0. Otherwise the previously observed
            // value stays unchanged.
            if (result.dmError == 0)
                UiUtils.putValue("USER_PHONE_KEY",viewModelData, result.data)
        }
    }
}
