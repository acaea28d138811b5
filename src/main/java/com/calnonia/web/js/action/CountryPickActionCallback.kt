/*
 * Turns a country picked in the app into a JSON payload for the page and sends it through
 * CountryPickAction.executeJs.
 */
package com.calnonia.web.js.action

import com.google.android.gms.internal.play_billing.LogUtils
import com.google.gson.b_2
import com.calnonia.login.api.CountryBean
import com.calnonia.web.bean.JsChooseCountryBean

class CountryPickActionCallback(private val pickAction: CountryPickAction) : (CountryBean) -> Unit {

    override fun invoke(countryBean: CountryBean) {

        val jsCountryData = countryBean.run {
            // The bean round-trips through b_2().f and b_2().b into JsChooseCountryBean.Data. A
            // null or blank intermediate string leaves the data null.
            b_2().f(this)?.let { countryStr ->
                if (countryStr.isNotEmpty() && countryStr.isNotBlank()) {
                    b_2().b(JsChooseCountryBean.Data::class.java, countryStr)
                } else {
                    null
                }
            }
        }

        // The data is wrapped in JsChooseCountryBean and serialized again. executeJs stays null
        // when either step gives null.
        val executeJs = jsCountryData?.let { data ->
            JsChooseCountryBean(
                data = data
            ).run { b_2().f(this) }
        }

        // The error branch logs when no payload could be built
        executeJs?.apply {
            pickAction.executeJs(data = this)
        } ?: run {
            LogUtils.d("CountryPickAction", "select country error :${b_2().f(countryBean)}")
        }
    }
}
