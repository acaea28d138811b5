/*
 * Decodes a BlacksInfo.Info from a Parcel in this order: an int taken as a boolean (any nonzero is
 * true), two nullable strings, an int, and then an optional HeadFrameResource behind an int flag
 * where 0 means null.
 */
package com.calnonia.main.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class BlacksInfoInfoCreator : Parcelable.Creator<BlacksInfo.Info> {
    override fun createFromParcel(parcel: Parcel): BlacksInfo.Info {
        return BlacksInfo.Info(
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            if(parcel.readInt() == 0) null else parcelableCreator<BlacksInfo.HeadFrameResource>().createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<BlacksInfo.Info?> {
        return arrayOfNulls(size)
    }
}
