package com.calnonia.mine.fragment

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.animation.core.h1_2
import com.calnonia.login.api.CountryBean
import com.calnonia.login.api.PhoneLoginReqParams
import com.calnonia.login.api.SmsCodeReqParams
import com.vallelia.common.app.AppContext
import kotlinx.parcelize.Parcelize

/*
 * The bind-phone page's requests under the names it gives their fields, and the pages it opens.
 */

fun SmsCodeReqParams(phoneArea: String, phone: String, secret: String, source: String, country_code: String) =
    SmsCodeReqParams(phoneArea = phoneArea, phone = phone, secret = secret, source = source, region = country_code)

fun PhoneLoginReqParams(
    phone: String,
    ph: String,
    code: String,
    cr_uuid: String,
    area: String,
    countryCode: String,
    sim_country_iso: String,
) = PhoneLoginReqParams(phone, ph, code, cr_uuid, area, countryCode, sim_country_iso)

/** A failed answer of the server, with its dm_error (499: the number is bound to another account). */
class AppServerException(val dmError: Int, message: String?) : Exception(message)

/** Why a number is asked for. */
enum class RequestBindPhoneEnum(val description: String, val value: Int) {
    CHANGE_MOBILE("change_mobile", 1),
}

/** What the number page is opened with: the number and country so far, and why it is asked. */
@Keep
@Parcelize
data class NumericKeypadShared(
    val phone: String?,
    val countryBean: CountryBean?,
    val description: String,
    val value: Int,
) : Parcelable

/** The pages of the bind-phone flow. */
object Fragments {
    /** The page where a number is typed (InputNewPhoneFragment), opened with tag and shared. */
    fun <T : Parcelable> toNumericKeypad(tag: String, shared: T) = Navigation(InputNewPhoneFragment::class.java) {
        putExtra("NUMERIC_KEYPAD_TAG", tag)
        putExtra("NUMERIC_KEYPAD_KEY", shared)
    }

    class Navigation(private val page: Class<*>, private val extras: android.content.Intent.() -> Unit) {
        /** Opens the page over the activity in front. */
        fun navigate() {
            val activity = AppContext.currentActivity() ?: return
            h1_2.I(page, activity, extras)
        }
    }
}
