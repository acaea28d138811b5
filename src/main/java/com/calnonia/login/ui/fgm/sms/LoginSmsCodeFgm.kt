/*
 * Runs the SMS-code step of phone login. Each time the view is bound it builds the title from the
 * phone info held by LoginAty, restarts the resend countdown, and wires the click and code-input
 * listeners. It also routes four view-model streams into LoginSmsCodeView callbacks.
 * LoginSmsCodeView does the work, while the fragment ends its timer when the view is destroyed.
 */
package com.calnonia.login.ui.fgm.sms

import android.view.View
import androidx.compose.animation.core.h1_2
import com.calnonia.login.ui.E
import androidx.fragment.app.viewModels
import app.binding.LoginSmsCodeBinding
import com.calnonia.chr.ui.pwd.PwdViewHolder
import com.calnonia.login.ui.LoginAty
import com.calnonia.login.ui.aty.expire.ExpireCountDownTimer
import com.calnonia.main.R
import com.vallelia.common.base.delayRunInFragment
import com.vallelia.common.base.getStringRes
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.util.SpannableTextBuilder
import com.tans.tuiutils.fragment.BaseFragment
import androidx.core.content.ContextCompat as ColorResolver

class LoginSmsCodeFgm : BaseFragment() {

    val viewModel: LoginSmsCodeVM by viewModels()

    lateinit var viewBinding: LoginSmsCodeBinding

    /**
     * Built on first access, which has to come after viewBinding is assigned in bindContentView,
     * or reading the lateinit throws. Being lazy, one instance is kept for the fragment's whole
     * life.
     */
    val _fgmView: LoginSmsCodeView by lazy {
        LoginSmsCodeView(requireActivity() as LoginAty,this,viewModel,viewBinding)
    }

    override val layoutId: Int = R.layout.fgm_login_sms_code

    override fun firstLaunchInitData() {

    }

    override fun bindContentView(contentView: View) {
        viewBinding = LoginSmsCodeBinding.bind(contentView)
        val fgmView = _fgmView
        fgmView.setSendButtonsEnabled(false)
        val aty = fgmView.aty
        val phoneInfo = aty.phoneLoginInfo()
        val binding = fgmView.viewBinding

        // title: "<prompt> +<area> <phone>", the phone number in the primary color
        val titleBuilder = SpannableTextBuilder(binding.titleView)
        titleBuilder.append(getStringRes(R.string.login_title_sms_code2) + " ")
        // A null country gives the text "+null " here.
        titleBuilder.append("+${phoneInfo.country?.area} ")
        titleBuilder.foregroundColor = ColorResolver.getColor(binding.titleView.context, R.color.color_primary)
        titleBuilder.append(phoneInfo.phone)
        titleBuilder.foregroundColor = ColorResolver.getColor(binding.titleView.context, R.color.color_primary)
        titleBuilder.build()

        h1_2.E(aty.resources, binding.policyView)

        // restart the resend countdown
        fgmView.countDownTimer?.cancel()
        fgmView.countDownTimer = null
        fgmView.setSendButtonsEnabled(false)
        // Any earlier timer is cancelled first because the same LoginSmsCodeView is reused across
        // rebindings, so two timers could otherwise drive it.
        val timer = ExpireCountDownTimer(1, 59000L, fgmView)
        fgmView.countDownTimer = timer
        timer.start()

        val fragment = fgmView.fragment
        fragment.delayRunInFragment(500L) { fgmView.focusCodeInput() }
        fgmView.setSendButtonsEnabled(false)
        binding.sendAgainLayout.setDefaultDebounceClick { fgmView.resendSmsCode() }
        binding.codeInputView.setInputChangeLis(PwdViewHolder(fgmView, 3))
        binding.idback.setDefaultDebounceClick { fgmView.onBackClicked() }

        val vm = fgmView.viewModel
        // viewLifecycleOwner detaches these observers with the view. The send-code handlers post
        // SmsCodeResult to errorMessage and (dmError, message) pairs to verified. The phone-login
        // handlers post PhoneLoginResult to sendCodeState and error pairs to countdown.
        vm.errorMessage.observe(fragment.viewLifecycleOwner) { fgmView.onSendSmsCodeSuccess(it) }
        vm.verified.observe(fragment.viewLifecycleOwner) { fgmView.onSendSmsCodeFailed(it) }
        vm.sendCodeState.observe(fragment.viewLifecycleOwner) { fgmView.onPhoneLoginSuccess(it) }
        vm.countdown.observe(fragment.viewLifecycleOwner) { fgmView.onPhoneLoginFailed(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown from running after the view is gone, while the lazy LoginSmsCodeView
        // itself is kept.
        _fgmView.countDownTimer?.cancel()
        _fgmView.countDownTimer = null
    }
}
