/*
 * Serializable and parcelable model of one country entry from JSON, also exposed through
 * `HolderCountryInfo` for shared UI code.
 */
package com.calnonia.login.api

import android.os.Parcelable
import androidx.annotation.Keep
import com.vallelia.common.util.HolderCountryInfo
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a `null` default, so any key may be absent from the JSON.
 */
@Keep
@Parcelize
data class CountryBean(
    @SerializedName("country_code")
    val code: String? = null,
    @SerializedName("country_flag")
    val flag: String? = null,
    @SerializedName("phone_area")
    val area: String? = null,
    @SerializedName("name")
    val name: String? = null

) : Parcelable, HolderCountryInfo {
    /**
     * The holder getters expose `code`, `flag` and `name`; `area` has no holder accessor here.
     */
    override fun getHolderCountryCode(): String? {
        return code
    }

    override fun getHolderCountryFlag(): String? {
        return flag
    }

    override fun getHolderCountryName(): String? {
        return name
    }

}
