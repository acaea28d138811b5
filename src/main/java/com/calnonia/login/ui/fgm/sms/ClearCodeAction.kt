/*
 * Empties the code entry by delegating to the binding's code view.
 */
package com.calnonia.login.ui.fgm.sms

/**
 * 清除验证码输入
 */
class ClearCodeAction(
	private val view: LoginSmsCodeView,
) : () -> Unit {
	override fun invoke() {
		view.viewBinding.codeView.clearCode()
	}
}
