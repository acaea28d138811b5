package com.calnonia.login.ui.fgm.country

/** The country page's view model, under the name that its classes use. */
typealias LoginCountrySelVM = CountryViewModel
