/*
 * Parcelable state holding a user id and an optional user detail. writeToParcel writes the id,
 * then a 0 or 1 presence flag, then the detail's own parcel data when present; creation is
 * delegated to ParcelCreator(19).
 */
package com.calnonia.mine.state

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.calnonia.user.UserDetail
import app.parcel.ParcelCreator

@Keep
data class UserInfoState(
    val userId: Long,
    val userInfo: UserDetail? = null
) : Parcelable {
    @Suppress("UNCHECKED_CAST")
    companion object CREATOR: Parcelable.Creator<UserInfoState> by (ParcelCreator(19) as Parcelable.Creator<UserInfoState>)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        if(userInfo==null){
            // The flag tells a reader whether detail data follows the id.
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            userInfo.writeToParcel(parcel, flags)
        }

    }
}
