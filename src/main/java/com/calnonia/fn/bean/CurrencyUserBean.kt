package com.calnonia.fn.bean

import android.os.Parcelable
import androidx.annotation.Keep
import json.JsonField
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CurrencyUserBean(
    @JsonField("uid") var uid: Int,
    @JsonField("nick") var nick: String,
    @JsonField("portrait") var portrait: String,
    @JsonField("country_name") var countryName: String,
    @JsonField("country_flag") var countryFlag: String,
    @JsonField("payment") var payment: String,
) : Parcelable
