/*
 * Bundles a check type with up to three optional sub-parameter objects, each held under its own
 * JSON key. When the object is parcelled, each optional part is preceded by a presence flag so a
 * reader can tell which parts were set.
 */
package com.calnonia.fn.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import parcel.MultiTypeParcelCreator

@Keep
data class FinancePriorCheckParams(
    @field:SerializedName("check_type")
    var checkType: Int,
    @field:SerializedName("withdraw_check")
    var withdrawCheck: PriorWithdrawCheckParams? = null,
    @field:SerializedName("exchange_check")
    var exchangeCheck: PriorExchangeCheckParams? = null,
    @field:SerializedName("gold_transfer_check")
    var paymentCheck: PriorPaymentCheckParams? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(checkType)
        // Each nullable part gets a 1 or 0 marker before its own fields. For example, with only
        // exchangeCheck set, the parcel holds checkType, 0, 1, pointNum, 0.
        if (withdrawCheck != null) {
            parcel.writeInt(1)
            // The nested object writes its fields inline rather than through writeParcelable, so
            // no class name is stored. The ?. call is needed because a var property cannot be
            // smart-cast after a null check.
            withdrawCheck?.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)

        if (exchangeCheck != null) {
            parcel.writeInt(1)
            exchangeCheck?.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)

        if (paymentCheck != null) {
            parcel.writeInt(1)
            paymentCheck?.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)
    }

    companion object {
        // Shared creator; the index selects this type
        @JvmField
        val CREATOR: Parcelable.Creator<FinancePriorCheckParams> =
            MultiTypeParcelCreator(27)
    }
}
