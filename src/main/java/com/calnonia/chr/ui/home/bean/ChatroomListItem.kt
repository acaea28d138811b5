/*
 * Holds one chatroom list entry, parsed from JSON by Gson and flattened into a Parcel to pass
 * between Android components. The room's user count is read from either "user_cnt" or
 * "user_count". writeToParcel writes the constructor fields in a fixed order, and reading is left
 * to a MultiTypeParcelCreator, which has to consume the values in that same order. autoOnMic is
 * declared outside the constructor, so it is left out of equals, hashCode and copy and is never
 * written to the parcel.
 */
package com.calnonia.chr.ui.home.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import parcel.MultiTypeParcelCreator

/**
 * 聊天室群列表
 */
@Keep
data class ChatroomListItem constructor(
        @SerializedName(value = "cover")
        val cover: String,
        @SerializedName(value = "host_uid")
        val hostUid: Int,
        @SerializedName(value = "notice")
        val notice: String,
        @SerializedName(value = "official")
        val official: Boolean,
        @SerializedName(value = "owner")
        val owner: Boolean,
        @SerializedName(value = "hot")
        val hot: Int,
        @SerializedName(value = "public")
        val publicValue: Int,
        @SerializedName(value = "room_id")
        val roomId: String,
        @SerializedName(value = "title")
        val title: String,
        @SerializedName(alternate = ["user_count"], value = "user_cnt")
        val userCount: Int,
        @SerializedName(value = "country_flag")
        val flag: String? = null,
        @SerializedName(value = "labels")
        val labels: List<String>,
        @SerializedName(value = "stream_id")
        val streamId: String,
        @SerializedName(value = "room_skin")
        val roomSkin: String?,
        @SerializedName(value = "online_user_portraits")
        val onlineUserPortraits: List<String>?,
        @SerializedName(value = "user_info")
        val userInfo: ChatroomListItemUserInfo? = null,
) : Parcelable {

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ChatroomListItem> = MultiTypeParcelCreator(15)
        }

        // 是否自动上麦
        var autoOnMic: Boolean = false

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(this.cover)
                dest.writeInt(this.hostUid)
                dest.writeString(this.notice)
                // Each Boolean is written as an int, 1 for true and 0 for false, so the reader
                // must turn it back into a Boolean.
                dest.writeInt((if (this.official) 1 else 0))
                dest.writeInt((if (this.owner) 1 else 0))
                dest.writeInt(this.hot)
                dest.writeInt(this.publicValue)
                dest.writeString(this.roomId)
                dest.writeString(this.title)
                dest.writeInt(this.userCount)
                // writeString accepts null for flag and roomSkin, and a null onlineUserPortraits
                // is written by writeStringList as length -1, so nullable fields keep their place
                // in the sequence.
                dest.writeString(this.flag)
                dest.writeStringList(this.labels)
                dest.writeString(this.streamId)
                dest.writeString(this.roomSkin)
                dest.writeStringList(this.onlineUserPortraits)
                // Writes a presence marker before the nested object. A missing userInfo becomes a
                // single 0; otherwise a 1 is followed by userInfo's own fields, so the reader
                // checks this int before reading them.
                if (this.userInfo == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        this@ChatroomListItem.userInfo.writeToParcel(dest, flags)
                }
        }
}
