/*
 * Decodes a BlacksInfo.HeadFrameResource as an int, a nullable string and an int, then an I18nInfo
 * that is read only when the int flag before it is nonzero; this read order must match the
 * writer's.
 */
package com.calnonia.main.model

import android.os.Parcel
import android.os.Parcelable

class HeadFrameResourceCreator: Parcelable.Creator<BlacksInfo.HeadFrameResource> {
    override fun createFromParcel(parcel: Parcel): BlacksInfo.HeadFrameResource {
        return BlacksInfo.HeadFrameResource(
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else I18nInfo.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<BlacksInfo.HeadFrameResource?> {
        return arrayOfNulls(size)
    }
}
