/*
 * Rebuilds a BlacksInfo from a Parcel by reading a null flag, then a count and that many Info
 * entries, each decoded by the parcelize-resolved creator for BlacksInfo.Info.
 */
package com.calnonia.main.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class BlacksInfoCreator : Parcelable.Creator<BlacksInfo> {
    override fun createFromParcel(parcel: Parcel): BlacksInfo {
        // a leading 0 means the list is null, otherwise its size and items follow
        val list: ArrayList<BlacksInfo.Info>?
        if (parcel.readInt() == 0) {
            list = null
        } else {
            val size = parcel.readInt()
            // The list is presized to the read count, and a count of 0 gives an empty list rather
            // than null.
            list = ArrayList(size)
            repeat(size) {
                list.add(parcelableCreator<BlacksInfo.Info>().createFromParcel(parcel))
            }
        }
        return BlacksInfo(
            list
        )
    }

    override fun newArray(size: Int): Array<BlacksInfo?> {
        return arrayOfNulls(size)
    }

}
