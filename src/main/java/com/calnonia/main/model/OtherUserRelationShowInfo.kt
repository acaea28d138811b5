/*
 * Holds another user's relation counts and flags and moves them across a Parcel as five ints.
 * writeToParcel writes fans_count, follow_count, follow_switch, is_follow and see_me_count, and
 * CREATOR reads them back by position in that same order, so reordering either side would put
 * values into the wrong fields.
 */
package com.calnonia.main.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OtherUserRelationShowInfo (

        val fans_count: Int,
        val follow_count: Int,
        val follow_switch: Int,
        val is_follow: Boolean,
        val see_me_count: Int) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtherUserRelationShowInfo> = object : Parcelable.Creator<OtherUserRelationShowInfo> {
            override fun createFromParcel(source: Parcel): OtherUserRelationShowInfo = with(source) {
                OtherUserRelationShowInfo(readInt(),
                                          readInt(),
                                          readInt(),
                                          readInt() == 1,
                                          readInt())
            }

            override fun newArray(size: Int): Array<OtherUserRelationShowInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fans_count)
        parcel.writeInt(follow_count)
        parcel.writeInt(follow_switch)
        parcel.writeInt(if (is_follow) 1 else 0)
        parcel.writeInt(see_me_count)
    }
}
