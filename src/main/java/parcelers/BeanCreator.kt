package parcelers

import android.os.Parcel
import android.os.Parcelable
import com.vallelia.common.network.SimpleResponse
import com.vallelia.common.util.bean.PictureInfo
import com.vallelia.common.util.bean.RecordAudioInfo

/**
 * The Parcelable creator of the common layer's beans; [type] picks the class: 1 SimpleResponse,
 * 2 PictureInfo, any other RecordAudioInfo. Fields are read in the order writeToParcel wrote them.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class BeanCreator<T>(private val type: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (type) {
        1 -> SimpleResponse(
            parcel.readInt(),
            parcel.readString(),
            parcel.readParcelable(SimpleResponse::class.java.classLoader)
        )
        2 -> PictureInfo(
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt()
        )
        else -> RecordAudioInfo(parcel.readString()!!, parcel.readLong(), parcel.readInt())
    } as T

    override fun newArray(size: Int): Array<T?> = when (type) {
        1 -> arrayOfNulls<SimpleResponse>(size)
        2 -> arrayOfNulls<PictureInfo>(size)
        else -> arrayOfNulls<RecordAudioInfo>(size)
    } as Array<T?>
}
