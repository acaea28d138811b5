/*
 * Phone-number login screen that wires its widgets to a LoginPhoneView helper, loads the country
 * list to match the current country code, and keeps the activity's shared phone-login model in
 * step. Clicks, editor actions and text changes are forwarded to the helper. The country lookup
 * result reaches the helper through a LiveData tied to the view lifecycle. Because the helper
 * reads viewBinding, bindContentView must assign the binding before anything touches fgmView.
 */
package com.calnonia.login.ui.fgm.phone

import android.view.View
import androidx.compose.animation.core.h1_2
import com.calnonia.login.ui.E
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.binding.LoginPhoneBinding
import com.calnonia.login.api.CountryBean
import com.calnonia.login.ui.LoginAty
import com.calnonia.main.R
import com.calnonia.main.base.loadImage
import com.calnonia.main.http.launchRequest
import com.vallelia.common.base.delayRunInFragment
import com.vallelia.common.base.setDefaultDebounceClick
import com.tans.tuiutils.fragment.BaseFragment

class LoginPhoneFgm : BaseFragment() {

    lateinit var viewBinding: LoginPhoneBinding

    private val viewModel by viewModels<LoginPhoneVM>()

    /**
     * Built on first access, so viewBinding must already be set, and the host activity must be a
     * LoginAty or the cast throws.
     */
    private val fgmView by lazy {
        LoginPhoneView(requireActivity() as LoginAty, this, viewModel, viewBinding)
    }


    override val layoutId: Int get() {
        return R.layout.fgm_login_phone
    }

    override fun firstLaunchInitData() {

    }

    override fun bindContentView(contentView: View) {
        viewBinding = LoginPhoneBinding.bind(contentView)
        // This first access creates the helper, right after the binding was assigned above.
        val view = fgmView
        val binding = view.binding
        binding.nextTv.setDefaultDebounceClick { view.onNextClick() }
        binding.countryContainer.setDefaultDebounceClick { view.onCountryClick() }
        binding.root.setDefaultDebounceClick { view.onRootClick() }
        binding.phoneEt.setOnEditorActionListener { _, actionId, _ -> view.onEditorAction(actionId) }
        binding.phoneEt.doAfterTextChanged { view.onPhoneChanged() }
        // onDelayedInit runs 500 ms after binding.
        view.fragment.delayRunInFragment(500L) { view.onDelayedInit() }

        // Fetch the country list and pick the entry matching the current country code
        val countryCode = view.countryCode
        val result = MutableLiveData<CountryBean?>()
        view.viewModel.launchRequest({ getCountryList() }) { response ->
            val data = response.data
            if (data != null) {
                // With no matching code the observer receives null; when data itself is null no
                // value is set and the observer never fires.
                result.value = data.list?.firstOrNull { it.code == countryCode }
            }
        }
        // Observing with viewLifecycleOwner stops the callback once the view is destroyed.
        result.observe(view.fragment.viewLifecycleOwner) { view.onCountryLoaded(it) }

        binding.idback.setDefaultDebounceClick { view.onBackClick() }
        h1_2.E(view.activity.resources, binding.policyView)
    }

    override fun onDetach() {
        super.onDetach()
        // Blanks the shared model so the next visit starts empty; nothing happens if the activity
        // returns no model.
        fgmView.activity.getPhoneLoginModel()?.let {
            it.phoneNumber = ""
            it.country = null
            it.smsCode = ""
            it.requestId = ""
        }
    }

    override fun onResume() {
        super.onResume()
        val view = fgmView
        val country = view.activity.getPhoneLoginModel()?.country
        // Restores the chosen country on return, e.g. area "86" shows "+86"; without a country the
        // previous text stays.
        if (country != null) {
            val binding = view.binding
            binding.flagImg.loadImage(country.flag)
            binding.areaCodeTv.text = "+" + country.area
        }
    }

}
