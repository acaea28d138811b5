/*
 * Function object that asks the screen's view model to fetch the country list.
 */
package com.calnonia.login.ui.fgm.country

class CountryLoadAction(private val countrySelView: LoginCountrySelView) : () -> Unit {

    override fun invoke() {
        countrySelView.viewModel.getCountryList()
    }
}
