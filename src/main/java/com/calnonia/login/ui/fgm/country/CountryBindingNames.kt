package com.calnonia.login.ui.fgm.country

import app.binding.FgmLoginCountrySelBinding

/** The search field, under the name that the page's classes use. */
val FgmLoginCountrySelBinding.areaEditText get() = areaEt
