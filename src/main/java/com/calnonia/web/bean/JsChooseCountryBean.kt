/*
 * Describes the reply sent back after a country is chosen: a fixed action string plus the chosen
 * country's area code, name, code and flag.
 */
package com.calnonia.web.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class JsChooseCountryBean(
    val action: String = "client_response_choose_country",
    val data: Data
) {
    /**
     * Every field is nullable, and the SerializedName values set the snake_case JSON keys.
     */
    @Keep
    data class Data(
        //电话区号
        @SerializedName("phone_area")
        val phoneArea: String?,

        //国家名
        @SerializedName("name")
        val name: String?,

        //国家码
        @SerializedName("country_code")
        val countryCode: String?,

        //国家旗帜
        @SerializedName("country_flag")
        val countryFlag: String?
    )
}
