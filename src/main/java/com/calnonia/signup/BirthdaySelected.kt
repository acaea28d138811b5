/*
 * Callback that stores a selected date string as the view's birthday value.
 */
package com.calnonia.signup

private class BirthdaySelected(private val view: SignUpView) : (String) -> Unit {
    override fun invoke(date: String) {
        view.birthday.value = date
    }
}
