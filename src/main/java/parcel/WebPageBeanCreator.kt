package parcel

import android.os.Parcel
import android.os.Parcelable
import com.calnonia.web.bean.WebPageBean
import com.calnonia.web.state.StatusBarState

/**
 * The Parcelable creator of WebPageBean (type 0, its only one); fields are read in the order
 * writeToParcel wrote them.
 */
@Suppress("DEPRECATION")
class WebPageBeanCreator(private val type: Int) : Parcelable.Creator<WebPageBean> {

    override fun createFromParcel(parcel: Parcel): WebPageBean = WebPageBean(
        parcel.readString(),
        parcel.readParcelable(StatusBarState::class.java.classLoader)!!,
        parcel.readInt()
    )

    override fun newArray(size: Int): Array<WebPageBean?> = arrayOfNulls(size)
}
