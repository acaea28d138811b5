/*
 * Holds two optional settings, an AppSwitchResult and is_exit_data, both defaulting to null.
 * writeToParcel writes each behind a presence flag, so a reader can tell absent from present.
 */
package com.calnonia.main.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcel.ParcelCreator as ModelParcelCreator

@Keep
data class UserSettingResponse(
    var app_switch_result: AppSwitchResult? = null,
    var is_exit_data: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
        app_switch_result?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        is_exit_data?.let {
            parcel.writeInt(1)
            // For example, true gives the ints 1,1, false gives 1,0, and null gives a single 0.
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserSettingResponse> = ModelParcelCreator(16) as Parcelable.Creator<UserSettingResponse>
    }
}
