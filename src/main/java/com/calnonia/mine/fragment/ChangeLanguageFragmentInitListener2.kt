/*
 * Click handler for the English option: it marks index 0 as selected, hands "en" to the host
 * activity's localization delegate, and then restarts the process.
 */
package com.calnonia.mine.fragment

import android.view.View
import com.calnonia.main.base.AppBaseActivity
import java.util.Locale

internal class ChangeLanguageFragmentInitListener2(
    private val fragment: ChangeLanguageFragment,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        fragment.selectLanguage(0)
        (fragment.requireActivity() as AppBaseActivity).localizationDelegate
            .setLanguage(fragment.requireActivity() as AppBaseActivity, Locale.ENGLISH.language)
        fragment.restartProcess()
    }
}
