package com.calnonia.main.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.model.view.ISingleContactModel
import parcel2.TypeIndexedParcelCreator
import com.google.gson.annotations.SerializedName as JsonField

/**
 * One conversation in the private message list: the peer, the last message, the unread count,
 * and whether it is pinned (isTop 1). busType is the contact's category, which the list is paged
 * and sorted by.
 */
@Keep
data class Contact(
    @field:JsonField("contact_id") val contactId: Long,
    @field:JsonField("chat_type") override val chatType: Int = 1,
    @field:JsonField("bus_type") val busType: Int = 0,
    @field:JsonField("is_official") val isOfficial: Boolean? = null,
    @field:JsonField("peer_user") var peerUser: User? = null,
    @field:JsonField("update_time") val update_time: Long = 0,
    @field:JsonField("update_time_ms") val update_time_ms: Long = 0,
    @field:JsonField("last_msg") val lastMessage: Message? = null,
    @field:JsonField("unread_count") val unreadCount: Int = 0,
    @field:JsonField("is_top") val isTop: Int = 0,
    @field:JsonField("draft") val draft: String? = null,
    @field:JsonField("top_time") val topTime: Long = 0,
) : ISingleContactModel {

    override val realContactBusType: Int
        get() = busType

    override val holderContactId: Long
        get() = contactId

    /** The user whose contact this is: the logged-in user (the peer is peerUser). */
    override val holderUserId: Long
        get() = LoginSessionStore.getLoginUid().toLong()

    override val isOfficialMode: Boolean
        get() = isOfficial == true

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Contact> = TypeIndexedParcelCreator(19) as Parcelable.Creator<Contact>
    }

    override fun describeContents(): Int = 0

    /**
     * Written in the order TypeIndexedParcelCreator reads; each nullable value after a 0/1 flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(contactId)
        parcel.writeInt(chatType)
        parcel.writeInt(busType)
        if (isOfficial == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOfficial) 1 else 0)
        }
        val user = peerUser
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        parcel.writeLong(update_time)
        parcel.writeLong(update_time_ms)
        if (lastMessage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lastMessage.writeToParcel(parcel, flags)
        }
        parcel.writeInt(unreadCount)
        parcel.writeInt(isTop)
        parcel.writeString(draft)
        parcel.writeLong(topTime)
    }
}
