/*
 * Gson-mapped request parameters holding a product id and an address, which can also be written to
 * a Parcel; CREATOR is a shared TypeIndexedParcelCreator cast to this type.
 */
package com.calnonia.fn.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import parcel2.TypeIndexedParcelCreator

@Keep
data class PriorWithdrawCheckParams(
        @SerializedName("product_id") var productId: Int,
        @SerializedName("address") var address: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes productId before address, and any reader must consume the two values in this same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(productId)
        out.writeString(address)
    }

    companion object {
        // Shared creator that builds the bean for type index 1
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PriorWithdrawCheckParams> =
                TypeIndexedParcelCreator(1) as Parcelable.Creator<PriorWithdrawCheckParams>
    }

}
