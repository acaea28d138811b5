package com.calnonia.login.ui.fgm.country

import androidx.camera.core.impl.utils.r_2
import androidx.fragment.app.FragmentActivity
import app.login.LoginApi
import com.calnonia.main.http.NetCallHelper
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter

/** The country page's view, under the names that the shared text and editor listeners use. */
typealias CountryFragment = LoginCountrySelView
typealias LoginCountrySelPresenter = LoginCountrySelView

/** Loads the country list into countries; a failure posts its code and message. */
fun LoginCountrySelVM.getCountryList() {
    NetCallHelper.launchApiCallInViewModel(this, LoginApi::class.java, countryListRequest, countryListSuccess(this), countryListError(this))
}

/** The activity that hosts the country page. */
val LoginCountrySelFgm.hostActivity: FragmentActivity
    get() = getHostActivity()

/** Registers an app delegate, which takes items of any type, for the items of clazz. */
@Suppress("UNCHECKED_CAST")
fun <T> MultiTypeAdapter.register(clazz: Class<T>, delegate: r_2) =
    register(clazz, delegate as ItemViewDelegate<T, *>)
