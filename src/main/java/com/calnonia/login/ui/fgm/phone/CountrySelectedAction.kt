/*
 * Takes the country that comes back from the country search page and, only while the login model
 * holds none, stores it and shows its flag and dialing area.
 */
package com.calnonia.login.ui.fgm.phone

import com.calnonia.login.api.CountryBean
import com.calnonia.main.base.loadImage

class CountrySelectedAction(private val owner: LoginPhoneView) : (CountryBean?) -> Unit {
    override fun invoke(country: CountryBean?) {
        val isCountrySet = owner.aty.phoneLoginModel.country != null
        if (isCountrySet) return

        if (country == null) return
        owner.aty.phoneLoginModel.country = country

        owner.viewBinding.flagImg.loadImage(country.flag)
        owner.viewBinding.areaText.text = "+${country.area}"
    }
}
