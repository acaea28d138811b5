package com.calnonia.web.state

import android.os.Parcel
import android.os.Parcelable

/**
 * How a web page wants the status bar: light or dark icons, a colour, or none; parcelled as its
 * index, which StatusBarStateCreator reads back.
 */
sealed class StatusBarState(private val index: Int) : Parcelable {

    object LightModeState : StatusBarState(0)

    object DartModeState : StatusBarState(1)

    object StatusColorState : StatusBarState(2)

    object NoStatusModeState : StatusBarState(3)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatusBarState> = StatusBarStateCreator()
    }
}
