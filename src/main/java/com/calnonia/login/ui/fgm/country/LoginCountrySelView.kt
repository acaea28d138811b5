/*
 * Ties the country-selection fragment, view model and view binding together, and owns the list
 * adapter. Tapping a country either stores it on the login activity and pops the back stack, or
 * posts it on a shared event bus. Search filters the view model's country list into the adapter.
 * The small listener classes each take this view and call back into its members.
 */
package com.calnonia.login.ui.fgm.country

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.login.api.CountryBean
import com.calnonia.login.ui.ILoginActivity
import com.calnonia.login.ui.LoginAty
import com.calnonia.login.ui.fgm.country.del.CountrySelDelegate
import com.vallelia.common.base.viewmodel.NormalViewModel
import app.binding.FgmLoginCountrySelBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginCountrySelView(
    val aty: LoginCountrySelFgm,
    val fgm: LoginCountrySelFgm,
    val viewModel: LoginCountrySelVM,
    val viewBinding: FgmLoginCountrySelBinding
) {

    /**
     * Created on first access, so the delegate and its click callback are registered once per
     * view.
     */
    val multiAdapter by lazy {
        MultiTypeAdapter().apply {
            register(CountryBean::class.java, CountrySelDelegate {
                LogUtils.w("onClickCountry", "bean = $it")
                if (aty.hostActivity is ILoginActivity) {
                    val loginActivity = aty.hostActivity as? ILoginActivity
                    if (loginActivity != null) {
                        val loginAty = loginActivity as LoginAty
                        // Stores the pick on the login activity's phone model, then pops the back
                        // stack so this screen closes.
                        loginAty.phoneLoginModel.selectedCountry = it
                        loginAty.pageSwitcher.aty.supportFragmentManager.popBackStack()
                    }
                } else {
                    // Hands the chosen country back to the hosting activity
                    val activity = aty.hostActivity
                    ViewModelProvider(activity).get(NormalViewModel::class.java).eventBus.post("CountryBean_key", it)
                }
            })
        }
    }

    fun onSearch() {
        var name = viewBinding.areaEditText.text.toString().trim()
        // A blank query returns early, so the list keeps whatever it last showed, filtered or not.
        if (name.isBlank()) return

        // Filters by name or area off the main thread, then shows the result on the main thread
        fragment().viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val oldData = viewModel.countries.value
            // The match is a case-sensitive substring test on name or area, and a null field never
            // matches; for example, "86" keeps a country whose area is "+86". A null list stays
            // null and is shown empty.
            val searchedData = oldData?.filter { it.name?.contains(name) ?: false || it.area?.contains(name) ?: false }
            withContext(Dispatchers.Main) {
                multiAdapter.items = searchedData.orEmpty()
                multiAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun fragment() = fgm

    /** The list's adapter, under the name that the fragment uses. */
    val adapter: MultiTypeAdapter
        get() = multiAdapter

    val fragment: LoginCountrySelFgm
        get() = fgm

    /**
     * Each helper wraps this view in a new listener per call and passes it the matching view from
     * the binding.
     */
    fun search() {
        SearchClickListener(this).invoke(viewBinding.searchImg)
    }

    fun back() {
        PhoneLoginClickListener(this).invoke(viewBinding.idback)
    }

    fun clearSearch() {
        ClearClickListener(this).invoke(viewBinding.clearImg)
    }

    fun showCountries(countries: List<CountryBean>?) {
        CountryListObserver(this).invoke(countries)
    }

    companion object {
        fun showError(error: Pair<Int, String>?) {
            PairObserver.invoke(error)
        }
    }
}
