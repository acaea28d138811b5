/*
 * Holds a recipient id, an amount and three strings for a verify code, request id and encrypted
 * payload. Gson writes them to JSON under the SerializedName keys, and the class also implements
 * Parcelable so it can be passed between Android components.
 */
package com.calnonia.fn.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import parcel.MultiTypeParcelCreator

@Keep
data class FinancePaymentParam(
    @field:SerializedName("to_uid")
    val toUid: Int,
    @field:SerializedName("gold_num")
    val goldNum: Int,
    @field:SerializedName("verify_code")
    val verifyCode: String,
    @field:SerializedName("request_id")
    val requestId: String,
    @field:SerializedName("encrypt_data")
    val encryptData: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes two ints and then three strings. A Parcel stores no field names, so whatever reads it
     * back must take the values in exactly this order and with these types.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(toUid)
        parcel.writeInt(goldNum)
        parcel.writeString(verifyCode)
        parcel.writeString(requestId)
        parcel.writeString(encryptData)
    }

    companion object {
        // Shared creator; the index selects this type
        @JvmField
        val CREATOR: Parcelable.Creator<FinancePaymentParam> =
            MultiTypeParcelCreator(26)
    }
}
