/*
 * Describes one user in a currency user list. Gson reads it from JSON, and as a Parcelable it can
 * pass between Android components.
 */
package com.calnonia.fn.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CurrencyUserBean(
    @SerializedName("uid") var uid: Int,
    @SerializedName("nick") var nick: String,
    @SerializedName("portrait") var portrait: String,
    @SerializedName("country_name") var countryName: String,
    @SerializedName("country_flag") var countryFlag: String,
    @SerializedName("payment") var payment: String,
) : Parcelable
