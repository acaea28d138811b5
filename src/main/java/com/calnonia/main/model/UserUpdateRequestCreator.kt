/*
 * Rebuilds a UserUpdateRequest from a Parcel: a uid long, a mode int, then a flag int that, when
 * nonzero, is followed by an UpdateInfo, matching UserUpdateRequest.writeToParcel.
 */
package com.calnonia.main.model

import android.os.Parcel
import android.os.Parcelable

class UserUpdateRequestCreator : Parcelable.Creator<UserUpdateRequest> {
    override fun createFromParcel(parcel: Parcel): UserUpdateRequest {
        return UserUpdateRequest(
            parcel.readLong(),
            parcel.readInt(),
            if(parcel.readInt() == 0) null else UserUpdateRequest.UpdateInfo.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<UserUpdateRequest?> {
        return arrayOfNulls(size)
    }
}
