/*
 * Carries the outcome of an action between Android components as a Parcelable: an int action code,
 * an optional string, a success flag and an optional nested Parcelable payload. writeToParcel and
 * CREATOR must handle the fields in the same order.
 */
package com.calnonia.main.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OperateResult(val action: Int,
                         val form: String? = null,
                         val isSucced: Boolean = false,
                         var otherData: Parcelable? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OperateResult> = object : Parcelable.Creator<OperateResult> {
            override fun createFromParcel(source: Parcel): OperateResult = with(source) {
                // Reads fields in the order writeToParcel writes them; the flag comes back true
                // only for 1, and otherData is rebuilt with this class's class loader.
                OperateResult(readInt(), readString(), readInt() == 1, readParcelable(OperateResult::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<OperateResult?> = arrayOfNulls(size)
        }

        const val FOLLOW_OPERATE_ACTION: Int = 0xDE
        const val ALL_ACTION = 0xDE
        const val FROM_KEY = "FROM_KEY"
        const val INFO_KEY = "INFO_KEY"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(action)
        dest.writeString(form)
        // The boolean travels as an int, 1 or 0, matching the readInt() == 1 check in CREATOR.
        dest.writeInt(if (isSucced) 1 else 0)
        dest.writeParcelable(otherData, flags)
    }
}
