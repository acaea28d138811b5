/*
 * Parcelable pair of nullable strings, links and textColor, written and read in that order.
 */
package com.calnonia.main.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Param(

        val links: String?,
        val textColor: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Param> = object : Parcelable.Creator<Param> {
            // Parcel.readString returns null for a string written as null, so a Param with missing
            // values round-trips unchanged.
            override fun createFromParcel(source: Parcel): Param = with(source) { Param(readString(), readString()) }

            override fun newArray(size: Int): Array<Param?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(links)
        parcel.writeString(textColor)
    }

}
