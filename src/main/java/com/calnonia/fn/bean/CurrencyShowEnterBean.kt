/*
 * Parcelable wrapper for a single is_show flag parsed from JSON, with MultiTypeParcelCreator(22)
 * as the creator.
 */
package com.calnonia.fn.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import parcel.MultiTypeParcelCreator

@Keep
data class CurrencyShowEnterBean(
    @SerializedName(value = "is_show")
    var isShow: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyShowEnterBean> =
            MultiTypeParcelCreator<CurrencyShowEnterBean>(22)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag is stored as an int, 1 for true and 0 for false, so the reading side must read
        // an int.
        out.writeInt(if (isShow) 1 else 0)
    }

}
