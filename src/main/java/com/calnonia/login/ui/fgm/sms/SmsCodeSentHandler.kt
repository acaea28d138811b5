/*
 * After a code is sent, disables the resend controls and stores the response's requestId, or an
 * empty string when it is null, for phoneLogin. It then replaces any running countdown with a
 * newly started one.
 */
package com.calnonia.login.ui.fgm.sms

import com.calnonia.login.api.SmsCodeResult
import com.calnonia.login.ui.aty.expire.ExpireCountDownTimer

/**
 * 短信验证码发送成功处理
 */
class SmsCodeSentHandler(
	private val view: LoginSmsCodeView,
) : (SmsCodeResult) -> Unit {
	override fun invoke(smsCodeResult: SmsCodeResult) {

		view.setSendButtonsEnabled(false)

		view.activity.phoneLoginModel.requestId = smsCodeResult.requestId ?: ""
		// Cancelling first keeps an earlier timer from still ticking against the same view.
		view.countDownTimer?.cancel()
		view.countDownTimer = null
		view.setSendButtonsEnabled(false)

		view.countDownTimer = ExpireCountDownTimer(
			1,
			59000L,
			view
		).apply { start() }
	}
}
