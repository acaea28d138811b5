/*
 * Decodes a RelationAllListInfo.RelationInnerInfo from a Parcel in a fixed order: an int, two
 * nullable strings and four ints, then three optional nested objects, each behind an int flag
 * where 0 means null. The two LevelInfo values are read with LevelInfo.CREATOR and the
 * UserIdLevelInfo with the parcelize-resolved creator.
 */
package com.calnonia.main.model

import android.os.Parcel
import android.os.Parcelable
import com.calnonia.user.UserIdLevelInfo
import kotlinx.parcelize.parcelableCreator

class RelationInnerInfoCreator : Parcelable.Creator<RelationAllListInfo.RelationInnerInfo> {
    override fun createFromParcel(parcel: Parcel): RelationAllListInfo.RelationInnerInfo {
        // Kotlin evaluates arguments from left to right, so the parcel is read in constructor
        // parameter order.
        return RelationAllListInfo.RelationInnerInfo(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else RelationAllListInfo.LevelInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else RelationAllListInfo.LevelInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<UserIdLevelInfo>().createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<RelationAllListInfo.RelationInnerInfo?> {
        return arrayOfNulls(size)
    }

}
