/*
 * Click handler for the Arabic option: it marks index 1, hands "ar" to the host activity's
 * localization delegate, and then calls restartProcess, which relaunches the app after 1.5
 * seconds.
 */
package com.calnonia.mine.fragment

import android.view.View
import com.calnonia.main.base.AppBaseActivity

internal class ChangeLanguageFragmentInitListener3(
    private val fragment: ChangeLanguageFragment,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        fragment.selectLanguage(1)
        (fragment.requireActivity() as AppBaseActivity).localizationDelegate
            .setLanguage(fragment.requireActivity() as AppBaseActivity, "ar")
        fragment.restartProcess()
    }
}
