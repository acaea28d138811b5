/*
 * Carries a picture's data, a default drawable, an id, a selection flag and another flag through a
 * Parcel. Equality and hash depend only on data, so two instances with the same data are equal
 * whatever their id or selection.
 */
package com.vallelia.common.util.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.vallelia.common.R
import parcelers.BeanCreator

@Keep
data class PictureInfo(
    var data: String? = null,
    var default: Int = R.drawable.ic_normal,
    var id: Int = 0,
    var isChoose: Boolean = false,
    var otherFlag: Int = 0
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (super.equals(other)) {
            return true
        }
        // When data is null, only the identical instance is equal.
        return data?.equals((other as? PictureInfo)?.data) == true
    }

    override fun hashCode(): Int = data?.hashCode() ?: 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(data)
        parcel.writeInt(default)
        parcel.writeInt(id)
        // The Boolean goes into the parcel as an Int, 1 or 0.
        parcel.writeInt(if (isChoose) {1} else {0})
        parcel.writeInt(otherFlag)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PictureInfo> = BeanCreator(2)
    }

}
