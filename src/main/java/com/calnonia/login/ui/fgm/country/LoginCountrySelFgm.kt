/*
 * Lists countries for login: the fragment binds its layout, lazily builds a LoginCountrySelView
 * around the binding and view model, and routes clicks and text input on the search field to that
 * view. Shortly after binding, it asks the view model to load countries. The list and any error
 * come back through two LiveData observers tied to the view lifecycle.
 */
package com.calnonia.login.ui.fgm.country

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FgmLoginCountrySelBinding
import com.google.android.material.search.h_2
import com.calnonia.chr.ui.search.EditorActionDispatcher
import com.calnonia.main.R
import com.vallelia.common.base.delayRunInFragment
import com.vallelia.common.base.setDefaultDebounceClick
import com.tans.tuiutils.fragment.BaseFragment
import host.LoginHost

class LoginCountrySelFgm : BaseFragment(), LoginHost {
    override val layoutId: Int = R.layout.fgm_login_country_sel

    lateinit var viewBinding: FgmLoginCountrySelBinding
    val viewModel: LoginCountrySelVM by viewModels()
    /**
     * Created on first read inside bindContentView, after viewBinding is assigned; reading it
     * earlier throws because the lateinit is still unset.
     */
    val fgmView = lazy { LoginCountrySelView(this, this, viewModel, viewBinding) }

    fun getHostActivity(): FragmentActivity = requireActivity()

    override fun bindContentView(contentView: View) {
        viewBinding = FgmLoginCountrySelBinding.bind(contentView)
        val countrySelView = fgmView.value
        val binding = countrySelView.viewBinding
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = countrySelView.adapter

        binding.searchImg.setDefaultDebounceClick { countrySelView.search() }
        binding.idback.setDefaultDebounceClick { countrySelView.back() }
        binding.clearImg.setDefaultDebounceClick { countrySelView.clearSearch() }
        binding.areaEt.addTextChangedListener(h_2(countrySelView, 5))
        binding.areaEt.setOnEditorActionListener(EditorActionDispatcher(countrySelView, 3))

        val fragment = countrySelView.fragment
        // Load the list shortly after the view is bound.
        fragment.delayRunInFragment(100L) { countrySelView.viewModel.getCountryList() }
        val countryViewModel = countrySelView.viewModel
        // The view lifecycle owner removes these observers when the view is destroyed, so a
        // rebound view does not receive duplicate callbacks.
        countryViewModel.countries.observe(fragment.viewLifecycleOwner) { countrySelView.showCountries(it) }
        // Receives the dmError-and-message pair posted by countryListError, or by
        // countryListSuccess when the response has no data.
        countryViewModel.selectedCountry.observe(fragment.viewLifecycleOwner) { LoginCountrySelView.showError(it) }
    }

    override fun firstLaunchInitData() = Unit
}
