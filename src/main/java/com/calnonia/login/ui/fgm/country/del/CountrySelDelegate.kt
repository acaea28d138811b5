package com.calnonia.login.ui.fgm.country.del

/** The country row's delegate, under the name that the country page registers. */
typealias CountrySelDelegate = LoginCountrySelDelegate
