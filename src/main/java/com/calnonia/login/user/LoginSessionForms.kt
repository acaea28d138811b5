package com.calnonia.login.user

/** The logged-in uid (0 when none), as the property its callers read. */
val LoginSessionStore.loginUid: Int
    get() = getLoginUid()
