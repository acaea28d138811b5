/*
 * Opens the wealth level screen from the clicked view's context.
 */
package com.calnonia.gift

import android.view.View
import com.calnonia.main.utils.NavigationUtil

internal object WealthLevelClick : Function1<View, Unit> {
    override fun invoke(view: View) {
        NavigationUtil.openWealthLevel(view.context, null)
    }
}
