/*
 * Carries two tab selectors through a Parcel. Each is written and read as an Int in the same
 * order, so changing the order on one side alone would swap the two tabs.
 */
package com.calnonia.main.model.view

import android.os.Parcel
import android.os.Parcelable

data class HomeModel(
    val tab_type: Int,
    val second_tab_type: Int
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(tab_type)
        out.writeInt(second_tab_type)
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<HomeModel> = object : Parcelable.Creator<HomeModel> {
            // Named arguments are evaluated in the order written, so tab_type is read first and
            // matches the first write.
            override fun createFromParcel(parcel: Parcel) =
                HomeModel(tab_type = parcel.readInt(), second_tab_type = parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<HomeModel>(size)
        }
    }
}
