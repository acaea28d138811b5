/*
 * Describes an image by its url and pixel size, parsed with Gson and passed between components as
 * a Parcel.
 */
package com.calnonia.main.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import parcel2.TypeIndexedParcelCreator

@Keep
data class ImageContent(
    @SerializedName("url")
    var url: String,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
    var nativeUrl:String?=null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageContent> = TypeIndexedParcelCreator(23) as Parcelable.Creator<ImageContent>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order url, width, height, nativeUrl must match the order the creator reads.
        out.writeString(url)
        out.writeInt(width)
        out.writeInt(height)
        out.writeString(nativeUrl)
    }
}
