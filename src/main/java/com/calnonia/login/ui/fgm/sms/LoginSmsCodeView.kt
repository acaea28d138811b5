/*
 * Holds the SMS code screen's activity, fragment, view model and binding, and routes each screen
 * event to a small handler class that receives this view. A successful code send disables the
 * resend controls, stores a requestId and starts the countdown. A failed send re-enables the
 * controls. phoneLogin reads that requestId back from the activity's phone model, so a code must
 * be sent before logging in.
 */
package com.calnonia.login.ui.fgm.sms

import android.view.View
import com.bumptech.glide.c_2
import com.calnonia.login.api.PhoneLoginReqParams
import com.calnonia.login.api.PhoneLoginResult
import com.calnonia.login.api.SmsCodeResult
import com.calnonia.login.ui.LoginAty
import com.calnonia.login.ui.aty.expire.ExpireCountDownTimer
import com.calnonia.main.http.NetCallHelper
import app.binding.LoginSmsCodeBinding
import app.login.LoginApi
import me.ByteEncoder
import sim.SimCountryUtils
import java.util.Locale

class LoginSmsCodeView(
	val activity: LoginAty,
	val fragment: LoginSmsCodeFgm,
	val viewModel: LoginSmsCodeVM,
	val viewBinding: LoginSmsCodeBinding
) {
	/**
	 * SmsCodeSentHandler assigns this on each successful send, after cancelling the previous
	 * timer.
	 */
	var countDownTimer: ExpireCountDownTimer? = null
	
	/**
	 * 设置重新发送按钮和倒计时按钮的启用状态
	 */
	fun setSendButtonsEnabled(isSend: Boolean) {
		viewBinding.sendAgainLayout.isEnabled = isSend
		viewBinding.sendAgainView.isEnabled = isSend

		viewBinding.sendCountDownTv.isEnabled = isSend
		// The countdown text shows only while resending is disabled: false makes it VISIBLE and
		// true makes it GONE.
		viewBinding.sendCountDownTv.visibility = if (!isSend) View.VISIBLE else View.GONE
	}

	/** The activity, under the name that the fragment uses. */
	val aty: LoginAty
		get() = activity

	fun focusCodeInput() {
		viewBinding.codeInputView.focusFirstInput()
	}

	/**
	 * Each of these methods builds a fresh handler that keeps only this view, so no state is
	 * carried between calls.
	 */
	fun resendSmsCode() {
		SendCodeClick(this).invoke(viewBinding.sendAgainLayout)
	}

	fun onBackClicked() {
		BackClick(this).invoke(viewBinding.idback)
	}

	fun onSendSmsCodeSuccess(result: SmsCodeResult) {
		SmsCodeSentHandler(this).invoke(result)
	}

	fun onSendSmsCodeFailed(error: Pair<Int, String>) {
		SendButtonsEnabledHandler(this).invoke(error)
	}

	fun onPhoneLoginSuccess(result: PhoneLoginResult) {
		PhoneLoginHandler(this).invoke(result)
	}

	fun onPhoneLoginFailed(error: Pair<Int, String>) {
		LoginErrorHandler(this).invoke(error)
	}

	companion object {
		/**
		 * 使用手机号和短信验证码登录
		 */
		@JvmStatic
		fun phoneLogin(view: LoginSmsCodeView) {
			val phoneLoginModel = view.activity.phoneLoginModel
			val phoneNumber: String = phoneLoginModel.phoneNumber
			// A null country gives empty area and code strings rather than failing.
			val area: String = phoneLoginModel.country?.area ?: ""
			val areaCode: String = phoneLoginModel.country?.code ?: ""
			// This is the value stored by SmsCodeSentHandler, which is empty if the send response
			// had no requestId.
			val requestId: String = phoneLoginModel.requestId
			val verificationCode: String = phoneLoginModel.smsVerificationCode
			val simCountryCode: String = SimCountryUtils.getSimCountryCode()
			val viewModel = view.viewModel

			val encodedPhone = c_2.C(phoneNumber)
			// 校验值：手机号与验证码以 "#" 拼接后编码，转小写
			val verifyPhone = ByteEncoder.encode("$phoneNumber#$verificationCode".toByteArray(Charsets.UTF_8))
				.lowercase(Locale.ROOT)
			val params = PhoneLoginReqParams(
				encodedPhone,
				verifyPhone,
				verificationCode,
				requestId,
				area,
				areaCode,
				simCountryCode
			)
			NetCallHelper.launchApiCallInViewModel(
				viewModel = viewModel,
				api = LoginApi::class.java,
				call = phoneLoginBlock(params),
				onSuccess = onPhoneLoginSuccess(viewModel),
				onError = onPhoneLoginError(viewModel)
			)
		}
	}
}
