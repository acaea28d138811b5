/*
 * Supplies white as the selected text color, parsing it on every call.
 */
package com.calnonia.rank.charm.charm

import android.graphics.Color

internal object RankCharmViewSelectedTextColor: () -> Int {

    override fun invoke(): Int {
        return Color.parseColor("#FFFFFF")
    }
}
