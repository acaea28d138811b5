package com.calnonia.login.user

/** The login session store, by the name the billing callbacks use. */
typealias UserSession = LoginSessionStore
