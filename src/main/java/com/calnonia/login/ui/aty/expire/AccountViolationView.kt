/*
 * Holds the violation activity, its binding and message for the click handlers.
 */
package com.calnonia.login.ui.aty.expire

import app.binding.AatyAccountViolationBinding

class AccountViolationView(
    val aty: AccountViolationAty,
    val viewBinding: AatyAccountViolationBinding,
    val message: String?
)
