package com.calnonia.login.api

import android.os.Parcelable
import androidx.annotation.Keep
import com.vallelia.common.util.HolderCountryInfo
import json.JsonField
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CountryBean(
    @JsonField("country_code")
    val code: String? = null,
    @JsonField("country_flag")
    val flag: String? = null,
    @JsonField("phone_area")
    val area: String? = null,
    @JsonField("name")
    val name: String? = null

) : Parcelable, HolderCountryInfo {
    /**
     * Only code, flag and name are exposed through HolderCountryInfo. The phone area is reachable
     * only through area.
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
