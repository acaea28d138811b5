/*
 * Bundles a FollowFanObj and a LevelSwitchObj and moves them through an Android Parcel by hand.
 * writeToParcel hands the parcel to each child in turn and writes nothing of its own. CREATOR
 * rebuilds the children in that same sequence, so any change to one side must be mirrored on the
 * other.
 */
package com.calnonia.main.model.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

@Keep
data class AppSwitchResult(
    val follow_fan_obj: FollowFanObj,
    val level_switch_obj: LevelSwitchObj
) : Parcelable{
    companion object {
        // Reads the nested objects in the order writeToParcel writes them
        @JvmField
        val CREATOR: Parcelable.Creator<AppSwitchResult> = object : Parcelable.Creator<AppSwitchResult> {
            override fun createFromParcel(parcel: Parcel): AppSwitchResult {
                return AppSwitchResult(
                    FollowFanObj.CREATOR.createFromParcel(parcel),
                    parcelableCreator<LevelSwitchObj>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<AppSwitchResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nothing separates the two children in the parcel, so the reader depends only on this
        // order.
        follow_fan_obj.writeToParcel(parcel, flags)
        level_switch_obj.writeToParcel(parcel, flags)
    }
}
