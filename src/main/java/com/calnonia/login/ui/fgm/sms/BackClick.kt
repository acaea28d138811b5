/*
 * Handles the back button on the code screen by hiding the keyboard and then passing back
 * navigation to the activity's back-press dispatcher.
 */
package com.calnonia.login.ui.fgm.sms

import android.view.View
import com.vallelia.common.base.hideKeyboard

/**
 * 验证码界面点击"返回"按钮处理
 */
class BackClick(
	private val view: LoginSmsCodeView,
) : (View) -> Unit {
	override fun invoke(it: View) {
		it.hideKeyboard()
		view.activity.onBackPressedDispatcher.onBackPressed()
	}
}
