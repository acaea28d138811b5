/*
 * Holds a user's uid, nick and portrait plus two UserDataLevelRes values that Gson fills from the
 * charm_level_rule and wealth_level_rule keys. writeToParcel writes the scalars, then hands each
 * nested value its own writeToParcel.
 */
package com.calnonia.main.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.calnonia.user.UserDataLevelRes
import app.parcel.ParcelCreator as ModelParcelCreator
import com.google.gson.annotations.SerializedName

@Keep
data class UserLevelResponse(
    val uid: Int,
    val nick: String?,
    val portrait: String?,
    @field:SerializedName("charm_level_rule") val charmLevelRule: UserDataLevelRes,
    @field:SerializedName("wealth_level_rule") val wealthLevelRule: UserDataLevelRes
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(uid)
        parcel.writeString(nick)
        parcel.writeString(portrait)
        // Nested values are written inline with no null marker, charm before wealth, so both must
        // be non-null.
        charmLevelRule.writeToParcel(parcel, flags)
        wealthLevelRule.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserLevelResponse> = ModelParcelCreator(15) as Parcelable.Creator<UserLevelResponse>
    }
}
