/*
 * Rebuilds a StatusBarState from a parcel by reading one int and mapping 0 to 3 to the four
 * singleton states. Any other value throws IllegalArgumentException, and newArray returns an array
 * of nulls.
 */
package com.calnonia.web.state

import android.os.Parcel
import android.os.Parcelable

class StatusBarStateCreator : Parcelable.Creator<StatusBarState> {
    override fun createFromParcel(parcel: Parcel): StatusBarState {
        return when (parcel.readInt()) {
            0 -> StatusBarState.LightModeState
            1 -> StatusBarState.DartModeState
            2 -> StatusBarState.StatusColorState
            3 -> StatusBarState.NoStatusModeState
            else -> throw IllegalArgumentException("Invalid parcel data")
        }
    }

    override fun newArray(size: Int): Array<StatusBarState?> {
        return arrayOfNulls(size)
    }
}
