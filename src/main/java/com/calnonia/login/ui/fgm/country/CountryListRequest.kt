/*
 * Suspending request fetching the country list through the given LoginApi, returning its wrapped
 * response.
 */
package com.calnonia.login.ui.fgm.country

import app.login.LoginApi
import com.calnonia.login.api.CountryBeanList
import com.vallelia.common.network.BaseResponse

internal val countryListRequest: suspend (LoginApi) -> BaseResponse<CountryBeanList> = { api -> api.getCountryList() }
