/*
 * Hides the keyboard from the tapped view, then asks the login activity to show the country
 * selection page.
 */
package com.calnonia.login.ui.fgm.phone

import android.view.View
import com.calnonia.login.ui.CountrySel
import com.calnonia.login.ui.CountrySel.INSTANCE as CountrySel
import com.vallelia.common.base.hideKeyboard

class CountryClickListener(private val owner: LoginPhoneView): (View) -> Unit {
    override fun invoke(view: View) {
        view.hideKeyboard()
        owner.aty.showPage(CountrySel)
    }
}
