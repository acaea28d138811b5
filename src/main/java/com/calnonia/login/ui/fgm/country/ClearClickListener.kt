/*
 * Click handler that empties the search field, ignoring the clicked view.
 */
package com.calnonia.login.ui.fgm.country

import android.view.View

class ClearClickListener(private val countrySelView: LoginCountrySelView) : (View) -> Unit {

    override fun invoke(it: View) {
        countrySelView.viewBinding.areaEditText.setText("")
    }

}
