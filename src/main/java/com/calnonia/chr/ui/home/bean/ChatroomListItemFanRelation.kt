/*
 * Holds a fan count and a new-increment count parsed by Gson and writes them to a Parcel as two
 * ints, count first. Reading is left to MultiTypeParcelCreator, which must use the same order.
 */
package com.calnonia.chr.ui.home.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import parcel.MultiTypeParcelCreator

@Keep
data class ChatroomListItemFanRelation(
    @SerializedName("count") val count: Int,
    @SerializedName("new_incr") val newIncR: Int) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatroomListItemFanRelation> = MultiTypeParcelCreator(16)
    }
    override fun describeContents(): Int {
        return 0

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.count)
        dest.writeInt(this.newIncR)
    }
}
