/*
 * Carries one animation resource across a Parcel: a resource string, two int codes and a mute
 * flag. writeToParcel and createFromParcel write and read these fields in the same fixed order.
 */
package com.calnonia.gift

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ResAnimInfo(
    val res: String,
    val resType: Int,
    val resFrom: Int,
    val mute: Boolean
) : Parcelable {

    /**
     * Zero means the contents hold nothing special, such as file descriptors.
     */
    override fun describeContents() = DEFAULT_VALUE

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(res)
        parcel.writeInt(resType)
        parcel.writeInt(resFrom)
        // The Boolean travels as an int, 1 for true; any nonzero value reads back as true.
        parcel.writeInt(if (mute) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ResAnimInfo> {

        private const val DEFAULT_VALUE = 0

        /**
         * Reads follow the write order: res, resType, resFrom, mute. res is always written from a
         * non-null String, so the !! holds for parcels this class wrote.
         */
        override fun createFromParcel(parcel: Parcel) = ResAnimInfo(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<ResAnimInfo>(size)

    }

}
