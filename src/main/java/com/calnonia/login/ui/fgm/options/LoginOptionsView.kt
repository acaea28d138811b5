/*
 * Connects the login options screen's phone and Google buttons to their actions for a LoginAty and
 * its fragment. Phone goes straight to the phone page, while Google first checks Play services and
 * then runs the auth helper with success, error and cancel callbacks. On success the account
 * fields go to the login API through the view model, and the result is posted as a (code,
 * response, message) Triple into a LiveData observed on the fragment's view lifecycle. That
 * observer stores the session and moves on to a first-login screen or HomeAty, or shows the error.
 */
package com.calnonia.login.ui.fgm.options

import android.view.View
import androidx.compose.animation.core.h1_2
import com.calnonia.login.ui.J
import androidx.constraintlayout.core.widgets.analyzer.q_2
import androidx.lifecycle.MutableLiveData
import app.login.LoginApi
import app.binding.LoginOptionsBinding
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.auth.google.GoogleAuthHelper
import com.calnonia.auth.google.GoogleAuthResult
import com.calnonia.dec.BundleUtils
import com.calnonia.home.ui.HomeAty
import com.calnonia.login.api.LoginWithGoogleReqBean
import com.calnonia.login.api.LoginWithGoogleRespBean
import com.calnonia.login.ui.LoginAty
import com.calnonia.login.ui.LoginPage
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.http.NetCallHelper
import com.calnonia.main.popup.loading.LoadingPopup
import com.vallelia.common.util.ToastUtils2
import locale.LocaleConstants
import playservices.GooglePlayAvailability
import playservices.GooglePlayStatusCodes

class LoginOptionsView(
    private val aty: LoginAty,
    private val fgm: LoginOptionsFgm,
    private val viewModel: LoginOptionsVM,
    private val viewBinding: LoginOptionsBinding,
) {
    /**
     * Lazy, so the helper is built on first access, which happens on the first Google click.
     */
    private val mGoogleAuthHelper by lazy { GoogleAuthHelper(aty) }

    /** The activity, under the name that the fragment uses. */
    val activity: LoginAty
        get() = aty

    /**
     * Lets other code start the same flow as a tap, passing the Google button as the view.
     */
    fun toLoginWithGoogle() {
        GoogleClick().invoke(viewBinding.googleLogin)
    }

    fun toLoginWithPhone() {
        PhoneClick().invoke(viewBinding.phoneLogin)
    }

    inner class PhoneClick: (View) -> Unit {
        override fun invoke(it: View) {
            aty.showPage(LoginPage.Phone)
        }
    }

    inner class GoogleClick: (View) -> Unit {
        override fun invoke(it: View) {

            val code = GooglePlayAvailability.instance.checkAvailability(
                GooglePlayStatusCodes.versionCode,
                mGoogleAuthHelper.activity
            )

            // Google Play services are not usable, let the helper handle it
            if (code != 0) {
                mGoogleAuthHelper.checkPlayServices()
                return
            }

            mGoogleAuthHelper.login(
                GoogleAuthSuccess(),
                GoogleAuthError(),
                GoogleAuthCancel
            )
        }
    }

    /**
     * Missing account fields are sent as empty strings, so the request always has non-null values.
     */
    inner class GoogleAuthSuccess: (GoogleAuthResult?) -> Unit {
        override fun invoke(account: GoogleAuthResult?) {
            if (account == null) {
                // Authorization succeeded but no account data was returned
                return
            }
            // The popup is handed to the response observer, which dismisses it on every result
            // path.
            val loadingPopup = BundleUtils.createLoadingPopup(fgm.requireContext(), null, 8)
            val countryCode = LocaleConstants.getSimCountryCode()
            // Holds code 0 with the response on success, or the API's error code and message with
            // a null response.
            val liveData = MutableLiveData<Triple<Int, LoginWithGoogleRespBean?, String>>()

            val googleUser = account
            val req = LoginWithGoogleReqBean(
                idToken = googleUser.idToken ?: "",
                code = googleUser.id ?: "",
                nickname = googleUser.displayName ?: "",
                icon = googleUser.photoUrl?.toString() ?: "",
                email = googleUser.email ?: "",
                area = countryCode
            )
            // Both callbacks use postValue, so they may run off the main thread, and the LiveData
            // delivers the value to the observer on the main thread once the fragment's view is at
            // least started.
            NetCallHelper.launchApiCallInViewModel1(
                viewModel = viewModel,
                face = LoginApi::class.java,
                call = { it.loginWithGoogle(req) },
                { resp: LoginWithGoogleRespBean? -> liveData.postValue(Triple(0, resp, "")) },
                { code: Int, msg: String -> liveData.postValue(Triple(code, null, msg)) }
            )
            // Each successful authorization creates its own LiveData, observer and popup.
            liveData.observe(fgm.viewLifecycleOwner, LoginWithGoogleResponse(loadingPopup))
        }

    }

    inner class GoogleAuthError: (Int, String) -> Unit {
        override fun invoke(code: Int, errorMsg: String) {
            ToastUtils2.show(errorMsg, aty)
            LogUtils.w("谷歌登录授权出错：$code $errorMsg")
        }

    }

    /**
     * A cancelled sign-in is ignored, and since it holds no state a single instance is shared.
     */
    data object GoogleAuthCancel: () -> Unit {
        override fun invoke() {}
    }

    inner class LoginWithGoogleResponse(private val loadingPopup: LoadingPopup)
                                : (Triple<Int, LoginWithGoogleRespBean?, String>) -> Unit
    {
        override fun invoke(triple: Triple<Int, LoginWithGoogleRespBean?, String>) {
            // Code 2006 is checked before the general failure branch, so it goes to h1_2.J instead
            // of a toast.
            val ok = triple.first == 0

            // Account has been flagged for a violation
            if (triple.first == 2006) {
                loadingPopup.dismiss()
                h1_2.J(aty, triple.third)
                return
            }

            if (!ok) {
                ToastUtils2.show(triple.third, aty)
                loadingPopup.dismiss()
                return
            }

            val data = triple.second
            // A success code with a null response skips navigation and only dismisses the popup.
            if (data != null) {
                // The session is saved before leaving, and the login activity is finished on both
                // branches.
                LoginSessionStore.saveLogin(data.uid, data.session)
                if (data.isFirstLogin) {
                    q_2.F(aty)
                } else {
                    HomeAty.start(aty)
                }
                aty.finish()
            }

            loadingPopup.dismiss()
        }
    }

}
