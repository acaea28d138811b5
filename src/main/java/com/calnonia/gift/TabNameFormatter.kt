/*
 * Titles each tab with its tab_name, logging it first; the position argument is ignored.
 */
package com.calnonia.gift

import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.main.model.response.Tab

internal object TabNameFormatter : (Tab, Int) -> String {
    override fun invoke(p1: Tab, p2: Int): String {
        LogUtils.w("giftTagName", "name = ${p1.tab_name}")
        return p1.tab_name
    }
}
