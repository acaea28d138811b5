/*
 * Supplies #F0CC80 as the unselected text color, parsing it on every call.
 */
package com.calnonia.rank.charm.charm

import android.graphics.Color

internal object RankCharmViewUnSelectedTextColor: () -> Int {

    override fun invoke(): Int {
        return Color.parseColor("#F0CC80")
    }
}
