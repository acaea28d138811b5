/*
 * Parcelable arguments for opening a chatroom: which room to enter and whether to join the mic
 * automatically.
 */
package com.calnonia.chr.ui.room.bean.args

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcel.MultiTypeParcelCreator

@Keep
data class ChatroomPageArgs(
    val currentRoomId: String = "",
    val autoOnMic: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatroomPageArgs> = MultiTypeParcelCreator(18)
    }

    override fun describeContents() = 0

    /**
     * Writes the room id, then the flag as 1 or 0, and reading the parcel back must follow this
     * same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(currentRoomId)
        out.writeInt(if (autoOnMic) 1 else 0)
    }
}
