package com.calnonia.login.ui.fgm.sms

/** The SMS code page's view model, under the name that its classes use. */
typealias LoginSmsCodeVM = SmsViewModel
