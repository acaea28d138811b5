/*
 * Holds a url, duration and format for Gson and writes them to an Android Parcel by hand.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order: string, then long,
 * then int.
 */
package com.calnonia.main.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AudioContent(
    @SerializedName("url") val url: String,
    @SerializedName("duration") val duration: Long,
    @SerializedName("format") val format: Int = 1,
): Parcelable {
    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeLong(duration)
        out.writeInt(format)
    }

    companion object CREATOR: Parcelable.Creator<AudioContent> {
        // Reads the fields in the order writeToParcel wrote them
        override fun createFromParcel(parcel: Parcel): AudioContent {
            // The !! throws if the parcel held a null url, because url is non-null.
            return AudioContent(parcel.readString()!!, parcel.readLong(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<AudioContent?> {
            return arrayOfNulls(size)
        }
    }
}
