/*
 * Holds the session-expire activity together with its generated view binding.
 */
package com.calnonia.login.ui.aty.expire

import app.binding.SessionExpireBinding

class ExpireAtyViews(
    val aty: LoginSessionExpireAty,
    val viewBinding: SessionExpireBinding,
)
