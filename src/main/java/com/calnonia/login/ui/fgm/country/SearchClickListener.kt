/*
 * Click handler that ignores its view and runs the screen's onSearch filter.
 */
package com.calnonia.login.ui.fgm.country

import android.view.View

class SearchClickListener(private val countrySelView: LoginCountrySelView) : (View) -> Unit {

    override fun invoke(it: View) {
        countrySelView.onSearch()
    }

}
