/*
 * Gson wrapper for the manner_list array of recharge channels, parcelled as a null flag, then a
 * count, then each channel's fields inline.
 */
package com.calnonia.fn.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import parcel2.TypeIndexedParcelCreator

@Keep
data class RechargeChannelBeanList(
    @SerializedName("manner_list") val channelLists: List<RechargeChannelBean>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list writes only 0. Otherwise the method writes 1, the size and then each
        // element, so two channels give 1, 2 and the two channels' fields, and an empty list gives
        // 1, 0.
        if (channelLists == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val s = channelLists.size
            out.writeInt(s)
            for (i in 0 until s) {
                channelLists[i].writeToParcel(out, flags)
            }
        }
    }

    companion object {
        // Shared creator that builds the bean for type index 3
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<RechargeChannelBeanList> =
            TypeIndexedParcelCreator(3) as Parcelable.Creator<RechargeChannelBeanList>
    }
}
