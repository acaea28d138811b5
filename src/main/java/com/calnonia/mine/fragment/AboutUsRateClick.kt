/*
 * Click handler that opens the Play Store through NavigationUtil.
 */
package com.calnonia.mine.fragment

import android.view.View
import com.calnonia.main.utils.NavigationUtil

internal object AboutUsRateClick : (View) -> Unit {
    override fun invoke(p1: View) {
        // The context comes from the clicked view, so no fragment is held.
        NavigationUtil.startGooglePlayStore(p1.context)
    }
}
