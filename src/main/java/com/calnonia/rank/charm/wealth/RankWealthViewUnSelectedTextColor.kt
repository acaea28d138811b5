/*
 * Supplies the unselected text color as the opaque int of #F0CC80, parsed on each call.
 */
package com.calnonia.rank.charm.wealth

import android.graphics.Color

internal object RankWealthViewUnSelectedTextColor : Function0<Int> {
    override fun invoke(): Int {
        return Color.parseColor("#F0CC80")
    }
}
