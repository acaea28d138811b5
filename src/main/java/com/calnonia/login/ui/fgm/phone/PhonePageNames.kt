package com.calnonia.login.ui.fgm.phone

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.binding.LoginPhoneBinding
import app.login.LoginApi
import com.calnonia.login.api.SmsCodeReqParams
import com.calnonia.login.api.SmsCodeResult
import com.calnonia.login.ui.LoginAty
import com.calnonia.main.R
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.base.viewmodel.NormalViewModel
import com.vallelia.common.network.BaseResponse

/** The phone page's view, under the name that the shared text watcher uses. */
typealias PhoneFragment = LoginPhoneView

/** The key under which the country page posts the chosen country. */
const val SearchCountry = "CountryBean_key"

/** The login activity's phone log-in state, as the phone page reads it. */
fun LoginAty.getPhoneLoginModel(): LoginPhoneState? = phoneLoginModel

/** The SMS code request of the phone page. */
internal suspend fun verifyLocaleCountryRegistration(params: SmsCodeReqParams, api: LoginApi): BaseResponse<SmsCodeResult> =
    api.sendSmsCodeRequest(params)

fun View.onClickNoRepeat(action: (View) -> Unit) = setDefaultDebounceClick(action)

fun View.onClickNoRepeat(action: () -> Unit) = setDefaultDebounceClick { action() }

/** Hands each result that is posted to this view model under key to action, while owner is active. */
@Suppress("UNCHECKED_CAST")
fun <T> NormalViewModel.handlePageResult(owner: LifecycleOwner, key: String, action: (T) -> Unit) {
    localSavedHandler.getLiveData(key).observe(owner) { action(it as T) }
}

// The page's views under the names that its classes use.
val LoginPhoneBinding.areaCodeTv get() = areaTv
val LoginPhoneBinding.areaText get() = areaTv
val LoginPhoneBinding.nextBtn get() = nextTv
val LoginPhoneBinding.clCountry get() = countryContainer

/** The Google icon, which leads back to the log-in options. */
val LoginPhoneBinding.optionsText: View get() = root.findViewById<View>(R.id.idGoogleLogin)!!

/** The page as a bar of buttons: its container is the whole page. */
val LoginPhoneBinding.buttonBar: LoginPhoneBinding get() = this
val LoginPhoneBinding.container: View get() = root

/** The SMS code request, with the argument names that the phone page passes. */
fun SmsCodeReqParams(locale: String, phone: String, phoneHash: String, type: String, country: String) =
    SmsCodeReqParams(phoneArea = locale, phone = phone, secret = phoneHash, source = type, region = country)
