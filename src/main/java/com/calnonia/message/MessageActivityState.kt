/*
 * Packs the message screen's state (contact, loaded messages, paging values and two head-frame
 * attributes) into a Parcel for Android to save and restore. writeToParcel writes the fields in a
 * fixed order, with a 0/1 flag before each nullable one. Reading is done by the shared CREATOR, so
 * its read order must match this write order.
 */
package com.calnonia.message

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.calnonia.main.model.Contact
import com.calnonia.main.model.Message
import com.calnonia.user.UserDataAttr
import app.parcel.ParcelCreator as IndexedParcelCreator

@Keep
data class MessageActivityState(
    val contact: Contact? = null,
    val messages: List<Message> = emptyList(),
    val nextVersionId: Long = 0,
    val nextHasMore: Int = 0,
    var receiveHeadFrames: UserDataAttr? = null,
    var sendHeadFrames: UserDataAttr? = null,
) : Parcelable {
    companion object {
        // Shared creator; the index selects which type it reads.
        @Suppress("unused", "UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<MessageActivityState> =
            IndexedParcelCreator(18) as Parcelable.Creator<MessageActivityState>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (contact == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contact.writeToParcel(parcel, flags)
        }

        // The count comes before the items so the reader knows how many messages follow; an empty
        // list writes only 0.
        parcel.writeInt(messages.size)
        messages.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeLong(nextVersionId)
        parcel.writeInt(nextHasMore)
        // The var property is copied to a local because Kotlin cannot smart-cast a mutable
        // property after a null check.
        val receive = receiveHeadFrames
        if (receive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            receive.writeToParcel(parcel, flags)
        }
        val send = sendHeadFrames
        if (send == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            send.writeToParcel(parcel, flags)
        }
    }
}
