/*
 * A Retrofit service declaring four login endpoints: phone login, sending an SMS code, fetching
 * the country list and Google login. The three POST calls send a JSON body with an explicit
 * Content-Type header, and the GET call takes no parameters.
 */
package app.login

import com.calnonia.login.api.CountryBeanList
import com.calnonia.login.api.LoginWithGoogleReqBean
import com.calnonia.login.api.LoginWithGoogleRespBean
import com.calnonia.login.api.PhoneLoginReqParams
import com.calnonia.login.api.PhoneLoginResult
import com.calnonia.login.api.SmsCodeReqParams
import com.calnonia.login.api.SmsCodeResult
import com.vallelia.common.network.BaseResponse
import retrofit2.http.Body as a
import retrofit2.http.GET as f_2
import retrofit2.http.Headers as k_2
import retrofit2.http.POST as o_2

/**
 * Every call is suspend and returns a BaseResponse, as the callers' request helpers declare it;
 * its data may still be null.
 */
interface LoginApi {
    /**
     * o_2, k_2, f_2 and a are import aliases for Retrofit's POST, Headers, GET and Body. Because
     * each path starts with "/", it replaces any path part of the base URL.
     */
    @o_2("/api/lularty/account/login/phone")
    @k_2("Content-Type: application/json")
    suspend fun loginWithPhone(@a body: PhoneLoginReqParams): BaseResponse<PhoneLoginResult>

    @o_2("/api/lularty/accound/send_phone_code")
    @k_2("Content-Type: application/json")
    suspend fun sendSmsCode(@a body: SmsCodeReqParams): BaseResponse<SmsCodeResult>

    @f_2("/api/lularty/pub/country_list")
    suspend fun getCountryList(): BaseResponse<CountryBeanList>

    @o_2("/api/lularty/acc/g_login")
    @k_2("Content-Type: application/json")
    suspend fun loginWithGoogle(@a body: LoginWithGoogleReqBean): BaseResponse<LoginWithGoogleRespBean>
}
