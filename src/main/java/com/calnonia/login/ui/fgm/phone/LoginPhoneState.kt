package com.calnonia.login.ui.fgm.phone

import com.calnonia.login.api.CountryBean

data class LoginPhoneState(
    var phoneNumber: String = "",
    var requestId: String = "",
    var smsCode: String = "",
    var country: CountryBean? = null,
) {
    /**
     * Prints the area as countryCode and the code as country.
     */
    override fun toString(): String {
        return "number=$phoneNumber, smsReqId=$requestId, smsCode=$smsCode, " +
                "countryCode=${country?.area}, country=${country?.code}, "
    }
}
