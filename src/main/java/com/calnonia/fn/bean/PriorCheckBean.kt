/*
 * Holds a user id and a check type, both as strings. Gson maps them to JSON under the keys uid and
 * check_type, and the Parcelable support lets the object be passed between components.
 */
package com.calnonia.fn.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import parcel.MultiTypeParcelCreator

@Keep
data class PriorCheckBean(@field:SerializedName("uid") var uid: String, @field:SerializedName("check_type") var check_type: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The uid string is written first and check_type second, so any reader must follow that same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(check_type)
    }

    companion object {
        // Shared creator; the index selects this type
        @JvmField
        val CREATOR: Parcelable.Creator<PriorCheckBean> = MultiTypeParcelCreator(28)
    }
}
