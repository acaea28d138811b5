/*
 * Holds one decoration resource parsed by Gson and makes it Parcelable through a hand-written
 * writeToParcel. Each nullable Int, Long or nested object is written as a 0/1 presence marker,
 * followed by the value only when present. Strings are written directly. The CREATOR must read the
 * fields back in this same order and marker layout. asShowSendGiftInfo turns the resource into a
 * gift-popup descriptor.
 */
package com.calnonia.dec.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.calnonia.gift.ShowGiftCountPopupWindow
import com.calnonia.main.model.I18nInfo
import com.google.gson.annotations.SerializedName
import parcel.MultiTypeParcelCreator

@Keep
data class DecorationUserResource(
        @SerializedName("in_use") var inUse: Int?,
        @SerializedName("res_id") val resId: Int?,
        @SerializedName("res_name_ext") val resNameExt: I18nInfo?,
        @SerializedName("res_preview_url") var resPreviewUrl: String?,
        @SerializedName("res_type") val resType: Int?,
        @SerializedName("res_url") val resUrl: String?,
        @SerializedName("start_at") val startAt: Long?,
        @SerializedName("end_at") val endAt: Long?
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DecorationUserResource> =
                MultiTypeParcelCreator(20)

    }

    /**
     * Takes System.nanoTime() as the first value and the English name from resNameExt. A null
     * resId becomes 0. resType 2 maps to 2, and any other or null type maps to -1, so resType 5
     * gives -1.
     */
    fun asShowSendGiftInfo(uid: Long): ShowGiftCountPopupWindow.ShowSendGiftInfo {
        return ShowGiftCountPopupWindow.ShowSendGiftInfo(
            System.nanoTime(),
            -1L,
            resId?.toLong() ?: 0L,
            uid,
            null,
            null,
            null,
            -1L,
            null,
            resNameExt?.en,
            0,
            if (resType != null && resType == 2) 2 else -1,
            0,
            1,
            resUrl,
        )
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // local copy so the mutable property can be smart-cast
        val inUse = inUse
        // Marker 0 means null and nothing follows; marker 1 is followed by the value, so inUse 3
        // writes 1 then 3.
        if (inUse == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(inUse)
        }
        if (resId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(resId)
        }
        if (resNameExt == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The nested object writes its own fields inline after the marker and is passed the
            // same flags.
            resNameExt.writeToParcel(this, flags)
        }
        // No marker is needed here because writeString accepts null.
        writeString(resPreviewUrl)
        if (resType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(resType)
        }
        writeString(resUrl)
        if (startAt == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(startAt)
        }
        if (endAt == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(endAt)
        }

        // Makes the with block evaluate to Unit, which matches the writeToParcel return type.
        Unit
    }
}
