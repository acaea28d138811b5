/*
 * Writes the held PhoneInfo under USER_PHONE_INFO_KEY and the fixed value 1 under SEND_KEY.
 */
package com.calnonia.main.utils

import android.content.Intent
import com.calnonia.home.api.PhoneInfo

internal class BindPhoneIntent(
    private val phoneInfo: PhoneInfo,
) : (Intent) -> Unit {
    override fun invoke(p1: Intent) {
        p1.putExtra("USER_PHONE_INFO_KEY", phoneInfo)
        p1.putExtra("SEND_KEY", 1)
    }
}
