/*
 * Requests an SMS code for the phone number held on the activity's phone model. The number is
 * passed through c_2.C and also through ByteEncoder, the latter lowercased. The call is launched
 * in the view model with callbacks built from it for success and error.
 */
package com.calnonia.login.ui.fgm.sms

import android.view.View
import com.bumptech.glide.c_2
import com.calnonia.login.api.SmsCodeReqParams
import com.calnonia.main.http.NetCallHelper
import app.login.LoginApi
import me.ByteEncoder
import java.util.Locale

/**
 * 发送验证码点击事件
 */
class SendCodeClick(
	private val view: LoginSmsCodeView,
) : (View) -> Unit {
	override fun invoke(it: View) {
		val phoneNumber: String = view.activity.phoneLoginModel.phoneNumber
		// A null country gives empty area and code strings.
		val areaCode: String = view.activity.phoneLoginModel.country?.code ?: ""
		val area: String = view.activity.phoneLoginModel.country?.area ?: ""

		val params = SmsCodeReqParams(
			area,
			c_2.C(phoneNumber),
			ByteEncoder.encode(phoneNumber.toByteArray(Charsets.UTF_8)).lowercase(Locale.ROOT),
			"register",
			areaCode
		)
		NetCallHelper.launchApiCallInViewModel(
			viewModel = view.viewModel,
			api = LoginApi::class.java,
			call = sendSmsCodeBlock(params),
			onSuccess = onSendSmsCodeSuccess(view.viewModel),
			onError = onSendSmsCodeError(view.viewModel)
		)
	}
}
