/*
 * Bundles a phone number and its CountryBean into a Parcelable tagged with a source string.
 */
package com.calnonia.home.api

import android.os.Parcelable
import androidx.annotation.Keep
import com.calnonia.login.api.CountryBean
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PhoneInfo(
    var phone: String?,
    val countryBean: CountryBean?,
    val  source: String = BIND_SOURCE,
) : Parcelable {
    /**
     * These are the values for source; leaving it out gives BIND_SOURCE.
     */
    companion object {
        const val REGISTER_SOURCE = "register"

        const val BIND_SOURCE = "bind"
    }
}
