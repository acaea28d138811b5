/*
 * Copies the loaded user's birth date into the birthday value only while that value is still null
 * or blank, so a date already entered is kept.
 */
package com.calnonia.signup

import com.calnonia.user.UserDetail

private class BirthdayPrefill(private val view: SignUpView) : (UserDetail) -> Unit {
    override fun invoke(user: UserDetail) {
        if (view.birthday.value.isNullOrBlank()) {
            view.birthday.value = user.birth ?: ""
        }
    }
}
