/*
 * Writes each birthday value it receives into the birthday text label.
 */
package com.calnonia.signup

private class BirthdayTextObserver(private val view: SignUpView) : (String) -> Unit {
    override fun invoke(value: String) {
        view.binding.birthdayText.text = value
    }
}
