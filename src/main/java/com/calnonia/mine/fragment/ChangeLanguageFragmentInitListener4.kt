/*
 * Click handler for the Chinese option: it marks index 2, hands "zh" to the host activity's
 * localization delegate, and then calls restartProcess to relaunch the app.
 */
package com.calnonia.mine.fragment

import android.view.View
import com.calnonia.main.base.AppBaseActivity

internal class ChangeLanguageFragmentInitListener4(
    private val fragment: ChangeLanguageFragment,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        fragment.selectLanguage(2)
        (fragment.requireActivity() as AppBaseActivity).localizationDelegate
            .setLanguage(fragment.requireActivity() as AppBaseActivity, "zh")
        fragment.restartProcess()
    }
}
