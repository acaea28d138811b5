package com.calnonia.fn.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import parcel2.TypeIndexedParcelCreator

/**
 * Holds a recipient id and an amount as two ints under the JSON keys to_uid and gold_num, and
 * parcels them in that order. FinancePriorCheckParams nests it as its payment part.
 */
@Keep
data class PriorPaymentCheckParams(@field:SerializedName("to_uid") var toUid: Int, @field:SerializedName("gold_num") var goldNum: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(toUid)
        parcel.writeInt(goldNum)
    }

    /**
     * Unlike the other beans here, this creator is built by TypeIndexedParcelCreator, and the
     * result is cast to this type's Creator.
     */
    companion object {
        // Shared creator; the index selects this type
        @JvmField
        val CREATOR: Parcelable.Creator<PriorPaymentCheckParams> = TypeIndexedParcelCreator(0) as Parcelable.Creator<PriorPaymentCheckParams>
    }
}
