package com.calnonia.auth.google

/** The signed-in Google account's data, under the name that the login options page uses. */
typealias GoogleAuthResult = GoogleAuthResultBean
