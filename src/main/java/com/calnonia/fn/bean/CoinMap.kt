/*
 * Holds gold, point and silver balances parsed from JSON and makes them Parcelable, with
 * MultiTypeParcelCreator(21) as the creator.
 */
package com.calnonia.fn.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import parcel.MultiTypeParcelCreator

@Keep
data class CoinMap(
    // 金币
    @SerializedName(value = "gold")
    val gold: Long,
    @SerializedName(value = "point")
    val point: Long,
    // 银币
    @SerializedName(value = "silver")
    val silver: Long
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoinMap> =
            MultiTypeParcelCreator<CoinMap>(21)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes gold, point, silver in this order. The reading side must follow the same order, or
     * values land in the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(gold)
        out.writeLong(point)
        out.writeLong(silver)
    }

}
