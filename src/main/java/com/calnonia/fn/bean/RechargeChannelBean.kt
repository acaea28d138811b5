/*
 * Gson-mapped description of one recharge channel that can be parcelled field by field and can
 * resolve a channel object from its id. rechargeChl is computed from mannerId on every read and is
 * not written to the Parcel, so after unparcelling it is rebuilt from the id.
 */
package com.calnonia.fn.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import parcel2.RechargeChannel
import parcel2.RechargeChannelNine
import parcel2.RechargeChannelThirtyEight
import parcel2.RechargeChannelThirtyOne
import parcel2.TypeIndexedParcelCreator

@Keep
data class RechargeChannelBean(
        @SerializedName("manner_id") val mannerId: Int,
        @SerializedName("manner_name") val mannerName: String,
        @SerializedName("icon") val icon: String,
        @SerializedName("sort") val sort: Int,
        @SerializedName("status") val status: Int,
        @SerializedName("sub_channel") val subChannel: String,
        @SerializedName("is_outside") val isOutside: Boolean
) : Parcelable {
    /**
     * Only ids 9, 31 and 38 resolve. For example, mannerId 31 gives RechargeChannelThirtyOne while
     * 5 gives null, so callers must handle an unsupported channel.
     */
    val rechargeChl: RechargeChannel?
        get() = when (mannerId) {
            9 -> RechargeChannelNine
            31 -> RechargeChannelThirtyOne
            38 -> RechargeChannelThirtyEight
            else -> null
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(mannerId)
        out.writeString(mannerName)
        out.writeString(icon)
        out.writeInt(sort)
        out.writeInt(status)
        out.writeString(subChannel)
        // The Boolean is written as an int, 1 for true and 0 for false.
        out.writeInt(if (isOutside) 1 else 0)
    }

    companion object {
        // Shared creator that builds the bean for type index 2
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<RechargeChannelBean> =
                TypeIndexedParcelCreator(2) as Parcelable.Creator<RechargeChannelBean>
    }

}
