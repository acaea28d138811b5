package com.calnonia.login.ui.fgm.country

import com.calnonia.login.api.CountryBeanList
import com.vallelia.common.network.BaseResponse

// Publishes the country list, or the error when the response carries no data.
internal fun countryListSuccess(viewModel: LoginCountrySelVM): (BaseResponse<CountryBeanList>) -> Unit = { response ->
    response.data?.let { data ->
        viewModel.apply { countries.value = data.list ?: emptyList() }
    } ?: run {
        // A null errorMsg becomes an empty string, and a null list in data publishes an empty
        // list.
        viewModel.selectedCountry.value = Pair(response.dmError, response.errorMsg ?: "")
    }
}
