/*
 * Builds a callback that posts a response's dmError and message, empty when null, into
 * selectedCountry.
 */
package com.calnonia.login.ui.fgm.country

import com.calnonia.login.api.CountryBeanList
import com.vallelia.common.network.BaseResponse

internal fun countryListError(viewModel: LoginCountrySelVM) = { response: BaseResponse<CountryBeanList> ->
    viewModel.selectedCountry.value = Pair(response.dmError, response.errorMsg ?: "")
}
