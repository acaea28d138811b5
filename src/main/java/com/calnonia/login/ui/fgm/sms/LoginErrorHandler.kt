/*
 * Reacts to a failed phone login. For error code 2006, the activity and message go to h1_2.J. Any
 * other code resets the code inputs, shows the message as a toast and reports the login error.
 */
package com.calnonia.login.ui.fgm.sms

import android.widget.EditText
import androidx.compose.animation.core.h1_2
import com.calnonia.login.ui.J
import com.calnonia.main.http.atom.AppAtomManager as AtomExtensions
import com.vallelia.common.util.ToastUtils2

/**
 * 登录错误处理
 */
class LoginErrorHandler(
	private val view: LoginSmsCodeView,
) : (Pair<Int, String>) -> Unit {
	override fun invoke(errInfo: Pair<Int, String>) {
		if (errInfo.first == 2006) {
			h1_2.J(view.activity, errInfo.second)
		} else {
			// 清空所有验证码输入框，并让第一个输入框获取焦点
			val codeView = view.viewBinding.codeView
			// Each child is cast to EditText, so the code view must hold only EditText children.
			for (i in 0 until codeView.childCount) {
				(codeView.getChildAt(i) as EditText).setText("")
			}
			// This check keeps getChildAt(0) from being called when the code view has no children.
			if (codeView.childCount > 0) {
				codeView.getChildAt(0).requestFocus()
			}
			ToastUtils2.show(errInfo.second, view.activity)
			AtomExtensions.onLoginError()
		}
	}
}
