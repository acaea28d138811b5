/*
 * Turns a Parcel back into a UserUpdateRequest.UpdateInfo for Android's Parcelable machinery; each
 * read must match the written field's type and position.
 */
package com.calnonia.main.model

import android.os.Parcel
import android.os.Parcelable

class UpdateInfoCreator : Parcelable.Creator<UserUpdateRequest.UpdateInfo> {
    override fun createFromParcel(parcel: Parcel): UserUpdateRequest.UpdateInfo {
        // Mirrors UpdateInfo.writeToParcel: nick, gender, portrait, description, birth.
        return UserUpdateRequest.UpdateInfo(
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<UserUpdateRequest.UpdateInfo?> {
        // Every slot starts as null, so callers fill the array themselves.
        return arrayOfNulls(size)
    }
}
