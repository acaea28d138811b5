/*
 * Describes a web page to show, with URL, status bar state and color, defaulting to light mode on
 * white, and makes it Parcelable.
 */
package com.calnonia.web.bean

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import com.calnonia.web.state.StatusBarState
import parcel.WebPageBeanCreator

@Keep
data class WebPageBean(
    var url:String? = null,
    var statusBarState: StatusBarState = StatusBarState.LightModeState,
    @ColorInt var statusBarColor: Int = Color.WHITE,
) : Parcelable {

    /**
     * Url, state and color are written in this order, and WebPageBeanCreator has to read them in
     * the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeParcelable(statusBarState, flags)
        parcel.writeInt(statusBarColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebPageBean> = WebPageBeanCreator(0)
    }
}
