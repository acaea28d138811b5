/*
 * Carries one chatroom host's profile, parsed by Gson from the JSON keys in the annotations and
 * passed between Android components as a Parcelable. writeToParcel flattens the fields in a fixed
 * order, and the shared CREATOR must rebuild them in that same order.
 */
package com.calnonia.chr.ui.home.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import parcel.MultiTypeParcelCreator

@Keep
data class ChatroomListItemUserInfo(
    @SerializedName("host_uid")
    val hostUid: Int,
    @SerializedName("host_portrait")
    val hostPortrait: String,
    @SerializedName("gender")
    val gender: Int,
    @SerializedName("nick")
    val nick: String,
    @SerializedName("country_flag")
    val countryFlag: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("relation")
    val relation: Int,
    @SerializedName("fan_relation")
    val fanRelation: ChatroomListItemFanRelation,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(hostUid)
            writeString(hostPortrait)
            writeInt(gender)
            writeString(nick)
            // writeString accepts null, so the two optional strings are written as they are.
            writeString(countryFlag)
            writeString(description)
            writeInt(relation)
            // The fan relation writes its fields inline into this same parcel, right after
            // relation, with no class name in front of them.
            fanRelation.writeToParcel(parcel, flags)
        }
    }

    companion object {
        // Shared creator; the index selects which type it builds.
        @JvmField
        val CREATOR: Parcelable.Creator<ChatroomListItemUserInfo> =
            MultiTypeParcelCreator(17)
    }
}
