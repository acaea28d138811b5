/*
 * Completes a successful phone login. It stores the uid and session, opens q_2.F for a first login
 * or HomeAty otherwise, and then finishes the login activity on both paths.
 */
package com.calnonia.login.ui.fgm.sms

import androidx.constraintlayout.core.widgets.analyzer.q_2
import com.calnonia.home.ui.HomeAty
import com.calnonia.login.api.PhoneLoginResult
import com.calnonia.login.user.LoginSessionStore

/**
 * 通过手机验证码登录处理
 */
class PhoneLoginHandler(
	private val view: LoginSmsCodeView,
) : (PhoneLoginResult) -> Unit {
	override fun invoke(phoneLoginResult: PhoneLoginResult) {
		LoginSessionStore.saveLogin(phoneLoginResult.uid, phoneLoginResult.session)
		if (phoneLoginResult.isFirstLogin) {
			q_2.F(view.activity)
		} else {
			HomeAty.start(view.activity)
		}
		view.activity.finish()
	}
}
