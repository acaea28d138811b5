/*
 * Puts a new country list into the screen's adapter and redraws it all; a null list throws,
 * because of the not-null assertion.
 */
package com.calnonia.login.ui.fgm.country

import com.calnonia.login.api.CountryBean

class CountryListObserver(private val countrySelView: LoginCountrySelView) : (List<CountryBean>?) -> Unit {

    override fun invoke(it: List<CountryBean>?) {
        countrySelView.multiAdapter.items = it!!
        countrySelView.multiAdapter.notifyDataSetChanged()
    }

}
