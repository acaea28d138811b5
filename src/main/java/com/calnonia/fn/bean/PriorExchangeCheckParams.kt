/*
 * Wraps a single int under the JSON key point_num and parcels it as one int.
 * FinancePriorCheckParams writes it inline, after a presence flag, when its exchange part is set.
 */
package com.calnonia.fn.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import parcel.MultiTypeParcelCreator

@Keep
data class PriorExchangeCheckParams(
    @field:SerializedName("point_num")
    var pointNum: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pointNum)
    }

    companion object {
        // Shared creator; the index selects this type
        @JvmField
        val CREATOR: Parcelable.Creator<PriorExchangeCheckParams> =
            MultiTypeParcelCreator(29)
    }
}
