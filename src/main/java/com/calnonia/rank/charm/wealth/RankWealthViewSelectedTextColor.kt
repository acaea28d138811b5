/*
 * Supplies the selected text color, opaque white, parsed again on each call.
 */
package com.calnonia.rank.charm.wealth

import android.graphics.Color

internal object RankWealthViewSelectedTextColor : Function0<Int> {
    override fun invoke(): Int {
        return Color.parseColor("#FFFFFF")
    }
}
