package com.calnonia.login.ui.fgm.phone

import com.calnonia.login.api.CountryBean

data class LoginPhoneState(
    var phoneNumber: String = "",
    var requestId: String = "",
    var smsCode: String = "",
    var country: CountryBean? = null,
) {
    /** The empty state, with the names that LoginAty gives its values. */
    constructor(phone: String, smsReqId: String, smsVerificationCode: String) :
        this(phoneNumber = phone, requestId = smsReqId, smsCode = smsVerificationCode)

    /** The phone number, as the SMS code page reads it. */
    val phone: String
        get() = phoneNumber

    /** The code the user entered, as the SMS code page reads and writes it. */
    var smsVerificationCode: String
        get() = smsCode
        set(value) {
            smsCode = value
        }

    /** The country, as the country page writes it. */
    var selectedCountry: CountryBean?
        get() = country
        set(value) {
            country = value
        }

    /**
     * Prints the area as countryCode and the code as country.
     */
    override fun toString(): String {
        return "number=$phoneNumber, smsReqId=$requestId, smsCode=$smsCode, " +
                "countryCode=${country?.area}, country=${country?.code}, "
    }
}
