package com.calnonia.login.ui

/** The login activity's type, under the name that the country page checks its host against. */
typealias ILoginActivity = LoginNavigation
