/*
 * Holds one resource record read from snake_case JSON keys and converts it into a
 * ShowGiftCountPopupWindow.ShowSendGiftInfo for a given user. Its parcel layout writes a presence
 * flag before each nullable Int, and CREATOR comes from ParcelCreatorSwitch with argument 25.
 */
package com.calnonia.user

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.calnonia.gift.ShowGiftCountPopupWindow
import app.parcel.ParcelCreator as ParcelCreatorSwitch
import com.google.gson.annotations.SerializedName

@Keep
data class UserDataAttr(
    @SerializedName("res_id")
    val resId: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("effect_type")
    val effectType: Int?,//特效类型
    @SerializedName("res_img_type")
    val resImgType: Int?,
    @SerializedName("url")
    val url: String?//资源地址
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDataAttr> = ParcelCreatorSwitch(25) as Parcelable.Creator<UserDataAttr>
    }

    /**
     * animId comes from System.nanoTime(), so each call gets a new id, while giftId, count,
     * resFrom and the positional fields are fixed; a null resId becomes 0L.
     */
    fun asShowSendGiftInfo(userId: Long): ShowGiftCountPopupWindow.ShowSendGiftInfo {
        return ShowGiftCountPopupWindow.ShowSendGiftInfo(
            animId = System.nanoTime(),
            giftId = -1L,
            resId = resId?.toLong() ?: 0L,
            userId = userId,
            null,
            null,
            null,
            -1L,
            null,
            name = name,
            count = 0,
            resType = if (effectType != null && effectType == 2) {
                // Only effectType 2 passes through as resType 2; null or any other value, for
                // example 1, gives -1.
                2
            } else {
                -1
            },
            resUrl = url,
            resFrom = 1,
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each Int is written as 0 when null, or as 1 followed by the value, and strings are written
     * directly; any reader has to take resId, name, effectType, resImgType and url in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (resId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(resId)
        }
        dest.writeString(name)
        if (effectType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(effectType)
        }

        if (resImgType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(resImgType)
        }
        dest.writeString(url)
    }
}
