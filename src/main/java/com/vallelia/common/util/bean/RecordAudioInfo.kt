/*
 * Carries a recording's output path, duration and format (default 1) through a Parcel.
 * writeToParcel writes them as a string, a long and an int, in that order.
 */
package com.vallelia.common.util.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcelers.BeanCreator

@Keep
data class RecordAudioInfo(val outputPath: String, var duration: Long, val format: Int = 1) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(outputPath)
        parcel.writeLong(duration)
        parcel.writeInt(format)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecordAudioInfo> = BeanCreator(3)
    }
}
