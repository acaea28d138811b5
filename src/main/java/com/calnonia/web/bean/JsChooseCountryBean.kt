package com.calnonia.web.bean

import androidx.annotation.Keep
import json.JsonField

@Keep
data class JsChooseCountryBean(
    val action: String = "client_response_choose_country",
    val data: Data
) {
    @Keep
    data class Data(
        //电话区号
        @JsonField("phone_area")
        val phoneArea: String?,

        //国家名
        @JsonField("name")
        val name: String?,

        //国家码
        @JsonField("country_code")
        val countryCode: String?,

        //国家旗帜
        @JsonField("country_flag")
        val countryFlag: String?
    )
}
