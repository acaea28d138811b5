package com.calnonia.login.ui.fgm.options

import com.calnonia.login.api.LoginWithGoogleReqBean

/** The options page's view model, under the name that its classes use. */
typealias LoginOptionsVM = OptionsViewModel

/** The Google log-in request, with the argument names that the options page passes. */
fun LoginWithGoogleReqBean(idToken: String, code: String, nickname: String, icon: String, email: String, area: String) =
    LoginWithGoogleReqBean(idToken = idToken, googleUserId = code, name = nickname, portrait = icon, email = email, simCountry = area)
