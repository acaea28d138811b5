/*
 * Holds an update-check result (version, title, dialog texts, force flag, route and update id) and
 * lets it travel through an Android Parcel. writeToParcel writes all ten fields in declaration
 * order, and CREATOR is taken from the imported ModelParcelCreator built with 14.
 */
package com.calnonia.main.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcel.ParcelCreator as ModelParcelCreator

@Keep
data class UpdateVersionResponse(
    var cancel_desc: String?,
    var confirm_desc: String?,
    var desc: String?,
    val is_force: Int,
    var is_latest_version: Boolean,
    var route: Int,
    var title: String?,
    val update_id: Int,
    val version: String?,
    val wording: String?,
) : Parcelable {

    /**
     * Any reader must take values in exactly this order and type sequence, or every later field is
     * misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cancel_desc)
        parcel.writeString(confirm_desc)
        parcel.writeString(desc)
        parcel.writeInt(is_force)
        parcel.writeInt(if (is_latest_version) 1 else 0)
        parcel.writeInt(route)
        parcel.writeString(title)
        parcel.writeInt(update_id)
        parcel.writeString(version)
        parcel.writeString(wording)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateVersionResponse> = ModelParcelCreator(14) as Parcelable.Creator<UpdateVersionResponse>
    }
}
