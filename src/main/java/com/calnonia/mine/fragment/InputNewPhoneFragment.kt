/*
 * Screen for entering a new phone number. A country chosen through CountrySelectContract, or
 * passed to onCountryCodeResult, is stored under "USER_PHONE_INFO_KEY" in the saved-state handler.
 * A UserInfoObserver watches that key and updates the binding, so both ways of choosing reach the
 * view in the same way. The observer is tied to viewLifecycleOwner, so updates stop once the view
 * is destroyed.
 */
package com.calnonia.mine.fragment

import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.ui.BaseViewBindingFragment
import com.vallelia.common.util.UiUtils
import app.binding.InputNewPhoneBinding
import com.calnonia.home.api.PhoneInfo

class InputNewPhoneFragment : BaseViewBindingFragment<InputNewPhoneBinding>() {

    /**
     * Registered with the activity's result registry; the callback writes the returned PhoneInfo,
     * which can be null, under the same key the observer reads.
     */
    private val countryCodeInfoActivityResult by lazy {
        requireActivity()
            .registerForActivityResult(CountrySelectContract()) {
                UiUtils.putValue("USER_PHONE_INFO_KEY", savedHandler(), it)
            }
    }

    /** The country picked for the new number (null when none was picked). */
    fun onCountryCodeResult(info: PhoneInfo?) = UiUtils.putValue("USER_PHONE_INFO_KEY", savedHandler(), info)

    override fun safeOnViewCreated(viewBinding: InputNewPhoneBinding) {
        // Reading the lazy launcher here registers it before any click can launch it.
        countryCodeInfoActivityResult.apply {
            viewBinding.apply {
                backImageView.setOnClickListener(ActivityFinishClickListener(this@InputNewPhoneFragment, 0))
                UiUtils.observeValue(
                    "USER_PHONE_INFO_KEY",
                    viewLifecycleOwner,
                    savedHandler(),
                    false,
                    UserInfoObserver(viewBinding, 2)
                )
                // Launches the country picker with Unit as input, and its result arrives in the
                // lazy launcher's callback.
                idPhoneFlaglayout.setDefaultDebounceClick { countryCodeInfoActivityResult.launch(Unit) }
                sendView.setOnClickListener(AlbumItemClickListener(this@InputNewPhoneFragment, viewBinding, 1))
            }
        }
    }

}
