/*
 * On a failed code send, re-enables the resend controls; the error pair itself is not used.
 */
package com.calnonia.login.ui.fgm.sms

import kotlin.Pair

/**
 * 收到错误信息后重新启用发送验证码按钮
 */
class SendButtonsEnabledHandler(
	private val view: LoginSmsCodeView,
) : (Pair<Int, String>) -> Unit {
	override fun invoke(errInfo: Pair<Int, String>) {
		view.setSendButtonsEnabled(true)
	}
}
