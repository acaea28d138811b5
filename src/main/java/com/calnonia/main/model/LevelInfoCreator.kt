/*
 * Decodes a RelationAllListInfo.LevelInfo from a Parcel as a nullable string followed by an int,
 * and newArray supplies the null-filled arrays that Parcelable arrays need.
 */
package com.calnonia.main.model

import android.os.Parcel
import android.os.Parcelable

class LevelInfoCreator : Parcelable.Creator<RelationAllListInfo.LevelInfo> {
    override fun createFromParcel(parcel: Parcel): RelationAllListInfo.LevelInfo {
        return RelationAllListInfo.LevelInfo(
            parcel.readString(),
            parcel.readInt()
        )
    }

    override fun newArray(size: Int): Array<RelationAllListInfo.LevelInfo?> {
        return arrayOfNulls(size)
    }
}
