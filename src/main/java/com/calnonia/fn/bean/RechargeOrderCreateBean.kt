/*
 * Gson-mapped result of creating a recharge order, parcelled as its eight fields in declaration
 * order, with CREATOR supplied by a shared TypeIndexedParcelCreator.
 */
package com.calnonia.fn.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import parcel2.TypeIndexedParcelCreator

@Keep
data class RechargeOrderCreateBean(
        @SerializedName("order_id") val orderId: String,
        @SerializedName("product_id") val productId: String,
        @SerializedName("money") val money: Float,
        @SerializedName("price") val price: Int,
        @SerializedName("num") val num: Int,
        @SerializedName("country_code") val countryCode: String,
        @SerializedName("is_first_charge") val isFirstCharge: Boolean,
        @SerializedName("href") val href: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the wire format. A reader must take string, string, float, int, int,
     * string, int, string in this sequence, or every later field shifts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderId)
        out.writeString(productId)
        out.writeFloat(money)
        out.writeInt(price)
        out.writeInt(num)
        out.writeString(countryCode)
        // isFirstCharge is written as 1 for true and 0 for false.
        out.writeInt(if (isFirstCharge) 1 else 0)
        out.writeString(href)
    }

    companion object {
        // Shared creator that builds the bean for type index 4
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<RechargeOrderCreateBean> =
                TypeIndexedParcelCreator(4) as Parcelable.Creator<RechargeOrderCreateBean>
    }
}
