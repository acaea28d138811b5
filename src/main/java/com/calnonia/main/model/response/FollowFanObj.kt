/*
 * Carries two Int values, a switch and its key, and flattens them into a Parcel as two consecutive
 * ints. AppSwitchResult nests this object by calling its writeToParcel and CREATOR directly.
 */
package com.calnonia.main.model.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FollowFanObj(
    val follow_fan_switch: Int,
    val follow_fan_switch_key: Int
) : Parcelable {
    companion object {
        // Reads the fields in the order writeToParcel writes them
        @JvmField
        val CREATOR: Parcelable.Creator<FollowFanObj> = object : Parcelable.Creator<FollowFanObj> {
            override fun createFromParcel(parcel: Parcel): FollowFanObj {
                return FollowFanObj(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<FollowFanObj?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Both values are Ints, so swapping these writes would silently swap them on read.
        parcel.writeInt(follow_fan_switch)
        parcel.writeInt(follow_fan_switch_key)
    }
}
