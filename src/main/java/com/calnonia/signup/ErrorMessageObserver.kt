/*
 * Shows the message half of an error pair as a toast and ignores the integer half.
 */
package com.calnonia.signup

import com.vallelia.common.util.ToastUtil

private class ErrorMessageObserver(private val view: SignUpView) : (Pair<Int, String?>) -> Unit {
    override fun invoke(v: Pair<Int, String?>) {
        ToastUtil.show(v.second, view.activity)
    }
}
