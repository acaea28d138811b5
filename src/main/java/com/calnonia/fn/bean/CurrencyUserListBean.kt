/*
 * Holds one page of currency users parsed from JSON, and is Parcelable so it can pass between
 * Android components.
 */
package com.calnonia.fn.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * currencyUserList stays null when its key is absent, so callers must handle null as well as
 * empty.
 */
@Keep
@Parcelize
data class CurrencyUserListBean(
    @SerializedName("next") var next: Int,
    @SerializedName("currency_user_list") var currencyUserList: List<CurrencyUserBean>? = null,
) : Parcelable
