/*
 * Turns the outcome of one code request into UI: on failure, a toast with the error text; on
 * success, a confirmation toast, saved request details and the code page.
 */
package com.calnonia.login.ui.fgm.phone

import com.calnonia.login.api.SmsCodeResult
import com.calnonia.login.ui.SmsCode
import com.calnonia.login.ui.SmsCode.INSTANCE as SmsCode
import com.calnonia.main.R
import com.vallelia.common.base.getStringRes
import com.vallelia.common.util.ToastUtils2

class SmsResultAction(
    private val owner: LoginPhoneView,
    private val phoneNumber: String,
): (Triple<Boolean, SmsCodeResult?, String>) -> Unit {
    override fun invoke(result: Triple<Boolean, SmsCodeResult?, String>) {
        if (!result.first) {
            ToastUtils2.show(result.third, owner.fgm.context)
        } else {
            ToastUtils2.show(R.string.verification_code_sent.getStringRes(), owner.fgm.context)

            // A missing result leaves the id empty. Both values are set before the code page
            // opens, because that page reads them.
            owner.aty.phoneLoginModel.requestId = result.second?.requestId ?: ""

            owner.aty.phoneLoginModel.phoneNumber = phoneNumber
            owner.aty.showPage(SmsCode)
        }
    }
}
