/*
 * Describes a profile update for one uid: a mode that selects which field changed, and an optional
 * UpdateInfo with the new nick, gender, portrait, description and birth. Both classes write their
 * fields to a Parcel in a fixed order. Their CREATORs come from UserUpdateRequestCreator and
 * UpdateInfoCreator, which must read the fields back in that same order.
 */
package com.calnonia.main.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UserUpdateRequest(
    val uid: Long,
    private var operateMode: Int = NICK_OPERATE,
    var update_info: UpdateInfo? = null
) : Parcelable {
    /**
     * Changes this instance and returns it, so the call can be chained after construction.
     */
    fun changeOperateMode(nextMode: Int): UserUpdateRequest {
        this.operateMode = nextMode
        return this
    }

    fun holderOpearteMode() : Int {
        return operateMode
    }

    companion object {
        /**
         * The mode codes run from 1 to 5, one for each editable field, and a new request defaults
         * to NICK_OPERATE.
         */
        const val NICK_OPERATE: Int = 0x0001        // nick变更
        const val DESCRIPTION_OPERATE: Int = 0x0002 // 简介变更
        const val BIRTHDAY_OPERATE: Int = 0x0003    // birth变更
        const val COUNTRY_OPERATE: Int = 0x0004     // country变更
        const val PORTRAIT_OPERATE: Int = 0x0005    // 头像变更
        @JvmField
        val CREATOR: Parcelable.Creator<UserUpdateRequest> = UserUpdateRequestCreator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeLong(uid)
        writeInt(operateMode)
        // a leading 0/1 marks whether update_info follows
        val info = update_info
        // When update_info is null only the 0 flag is written, so the reader must not try to read
        // an UpdateInfo after it.
        if (info == null) {
            writeInt(0)
        } else {
            writeInt(1)
            info.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    @Keep
    data class UpdateInfo(
        var nick: String?,
        val gender: Int,
        var portrait: String?,
        var description: String?,
        var birth: String?
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UpdateInfo> = UpdateInfoCreator()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(nick)
            writeInt(gender)
            writeString(portrait)
            writeString(description)
            writeString(birth)
            Unit
        }

        override fun describeContents(): Int {
            return 0
        }
    }
}
