/*
 * Drives the phone login page: it wires the page's views to small click handlers, keeps the chosen
 * country and number in the activity's shared login model, and sends the code request. A tap on
 * Next reads the number, builds the request from it and the model's country, and hands the reply
 * to a handler that opens the code page. The country search page's result arrives through the view
 * model and fills the country only while none is set.
 */
package com.calnonia.login.ui.fgm.phone

import android.content.res.Resources
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.MutableLiveData
import app.binding.LoginPhoneBinding
import app.login.LoginApi
import com.calnonia.login.api.CountryBean
import com.calnonia.login.api.SmsCodeReqParams
import com.calnonia.login.api.SmsCodeResult
import com.calnonia.login.ui.LoginAty
import com.calnonia.main.http.launchApiCallInViewModel
import com.vallelia.common.base.hideKeyboard
import locale.LocaleConstants
import me.ByteEncoder
import java.util.Locale

class LoginPhoneView(
    val aty: LoginAty,
    val fgm: LoginPhoneFgm,
    val viewModel: LoginPhoneVM,
    val viewBinding: LoginPhoneBinding
) {
    /**
     * This is worked out once, when the page is built. The SIM's country comes first. If that is
     * blank, the first system locale's country is used, with the alias regions folded into the
     * main region, and any other region falls back to the default locale's country. Example: a
     * device with no SIM country whose locale country matches the first alias gets the main
     * region's country.
     */
    val defaultCountryCode: String? = run {
        var countryCode: String? = LocaleConstants.getSimCountryCode()
        if (countryCode.isNullOrBlank()) {
            val locale = Resources.getSystem().configuration.locales[0]
            // Several regions are grouped under the main region's country code
            countryCode = when (locale.country) {
                LocaleConstants.secondAliasLocale.country -> LocaleConstants.mainRegionLocale.country
                LocaleConstants.firstAliasLocale.country -> LocaleConstants.mainRegionLocale.country
                LocaleConstants.thirdAliasLocale.country -> LocaleConstants.mainRegionLocale.country
                LocaleConstants.mainRegionLocale.country -> LocaleConstants.mainRegionLocale.country
                else -> null
            }
            if (countryCode.isNullOrBlank()) {
                countryCode = LocaleConstants.defaultLocale.country
            }
        }
        countryCode
    }

    fun onClickNext() {
        val phone = viewBinding.phoneEt.text.toString().trim()

        val state = aty.phoneLoginModel
        // With no country chosen, both country and area go into the request as empty strings.
        val country = state.country?.code ?: ""
        val areaCode = state.country?.area ?: ""

        val event = MutableLiveData<Triple<Boolean, SmsCodeResult?, String>>()
        // The hash field is ByteEncoder's output over the number's UTF-8 bytes, lowercased with
        // the root locale so the device language cannot change the letters.
        val params = SmsCodeReqParams(
            locale = areaCode,
            phone = com.bumptech.glide.c_2.C(phone),
            phoneHash = ByteEncoder.encode(phone.toByteArray(Charsets.UTF_8)).lowercase(Locale.ROOT),
            type = "register",
            country = country
        )
        viewModel.launchApiCallInViewModel(
            apiService = LoginApi::class.java,
            apiCall = { st ->
                verifyLocaleCountryRegistration(params, st)
            },
            handleResult = { state ->
                // send sms success here.
                event.value = Triple(true, state, "")
            },
            handleError = { err ->
                event.value = Triple(false, null, err)
            }
        )

        // Each tap creates its own LiveData and observer, tied to the fragment's view lifecycle,
        // so a reply is delivered only while that view is active, and the trimmed number from this
        // tap goes with it.
        event.observe(fgm.viewLifecycleOwner, SmsResultAction(this, phone))
    }

    fun initView() {
        viewBinding.areaText.onClickNoRepeat(action = ShowPhoneKeyboardAction(this))
        viewModel.handlePageResult<CountryBean?>(
            fgm.viewLifecycleOwner,
            SearchCountry,
            CountrySelectedAction(this),
        )

        viewBinding.optionsText.onClickNoRepeat(action = OptionsClickListener(this))
    }

    fun initListener() {
        viewBinding.nextBtn.onClickNoRepeat(action = NextClickListener(this))
        viewBinding.clCountry.onClickNoRepeat(action = CountryClickListener(this))

        viewBinding.buttonBar.container.onClickNoRepeat(action = HideKeyboardClickListener)
    }

    /** The binding, under the name that the fragment uses. */
    val binding: LoginPhoneBinding
        get() = viewBinding

    val fragment: LoginPhoneFgm
        get() = fgm

    val activity: LoginAty
        get() = aty

    /** The country whose entry of the country list is shown first. */
    val countryCode: String?
        get() = defaultCountryCode

    fun onNextClick() {
        NextClickListener(this).invoke(viewBinding.nextTv)
    }

    fun onCountryClick() {
        CountryClickListener(this).invoke(viewBinding.countryContainer)
    }

    fun onRootClick() {
        HideKeyboardClickListener.invoke(viewBinding.root)
    }

    /** The keyboard's Next action sends the code request, as the Next button does. */
    fun onEditorAction(actionId: Int): Boolean {
        // Other actions return false so the field handles them itself.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            onClickNext()
            return true
        }
        return false
    }

    /** Next is enabled only while a number is entered. */
    fun onPhoneChanged() {
        // Null or whitespace-only text, such as two spaces, counts as empty.
        viewBinding.nextTv.isEnabled = viewBinding.phoneEt.text?.isNotBlank() == true
    }

    /** Puts the keyboard up on the phone field once the page has settled. */
    fun onDelayedInit() {
        ShowPhoneKeyboardAction(this).invoke()
    }

    fun onCountryLoaded(country: CountryBean?) {
        CountrySelectedAction(this).invoke(country)
    }

    fun onBackClick() {
        viewBinding.idback.hideKeyboard()
        aty.onBackPressedDispatcher.onBackPressed()
    }
}
