package com.calnonia.login.ui.fgm.phone

/** The phone page's view model, under the name that its classes use. */
typealias LoginPhoneVM = PhoneViewModel
