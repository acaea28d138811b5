package com.calnonia.login.ui.fgm.sms

import app.binding.LoginSmsCodeBinding

/** The code boxes, under the name that the error and clear actions use. */
val LoginSmsCodeBinding.codeView get() = codeInputView
