/*
 * Parcelable form of a response, built by BaseResponse.asSimpleResponse so it can be passed in a
 * Bundle or an Intent.
 */
package com.vallelia.common.network

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcelers.BeanCreator as ParcelCreator

/**
 * description: 基础返回类
 */
@Keep
class SimpleResponse(
    val dmError: Int = -1,

    val errorMsg: String? = null,

    val data: Parcelable? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Fields are written as int, then string, then parcelable, and whatever CREATOR reads must
     * follow that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) { writeInt(dmError); writeString(errorMsg); writeParcelable(data, flags) }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleResponse> = ParcelCreator(1)
    }
}
