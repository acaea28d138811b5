package com.calnonia.chr.ui.home.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import json.JsonField
import parcel.MultiTypeParcelCreator

/**
 * 聊天室群列表
 */
@Keep
data class ChatroomListItem constructor(
        @JsonField(value = "cover")
        val cover: String,
        @JsonField(value = "host_uid")
        val hostUid: Int,
        @JsonField(value = "notice")
        val notice: String,
        @JsonField(value = "official")
        val official: Boolean,
        @JsonField(value = "owner")
        val owner: Boolean,
        @JsonField(value = "hot")
        val hot: Int,
        @JsonField(value = "public")
        val publicValue: Int,
        @JsonField(value = "room_id")
        val roomId: String,
        @JsonField(value = "title")
        val title: String,
        @JsonField(alternate = ["user_count"], value = "user_cnt")
        val userCount: Int,
        @JsonField(value = "country_flag")
        val flag: String? = null,
        @JsonField(value = "labels")
        val labels: List<String>,
        @JsonField(value = "stream_id")
        val streamId: String,
        @JsonField(value = "room_skin")
        val roomSkin: String?,
        @JsonField(value = "online_user_portraits")
        val onlineUserPortraits: List<String>?,
        @JsonField(value = "user_info")
        val userInfo: ChatroomListItemUserInfo? = null,
) : Parcelable {

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ChatroomListItem> = MultiTypeParcelCreator(15)
        }

        // 是否自动上麦
        var autoOnMic: Boolean = false

        override fun describeContents(): Int {
                return 0
        }

        /**
         * The field order here is the parcel format. The reading side must read the fields in
         * exactly this order, including the userInfo presence flag.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(this.cover)
                dest.writeInt(this.hostUid)
                dest.writeString(this.notice)
                // Booleans are written as ints, 1 for true and 0 for false.
                dest.writeInt((if (this.official) 1 else 0))
                dest.writeInt((if (this.owner) 1 else 0))
                dest.writeInt(this.hot)
                dest.writeInt(this.publicValue)
                dest.writeString(this.roomId)
                dest.writeString(this.title)
                dest.writeInt(this.userCount)
                dest.writeString(this.flag)
                dest.writeStringList(this.labels)
                dest.writeString(this.streamId)
                dest.writeString(this.roomSkin)
                // This list may be null; writeStringList writes a length of -1 for null.
                dest.writeStringList(this.onlineUserPortraits)
                // A 0 or 1 marker goes before the nested data, so a null userInfo costs one int.
                if (this.userInfo == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        this@ChatroomListItem.userInfo.writeToParcel(dest, flags)
                }
        }
}
