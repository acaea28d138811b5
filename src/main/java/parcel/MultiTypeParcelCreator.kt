/*
 * A single creator class rebuilds several beans from a Parcel; each instance is fixed to one type
 * code at construction. createFromParcel dispatches on that code and reads fields strictly in
 * sequence. Nested beans are read inline through readFanRelation, readUserInfo and
 * readChatroomListItem, so one bean's bytes are consumed in a single pass. newArray uses the same
 * codes, and an unknown code throws IllegalArgumentException in both methods.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import com.calnonia.chr.ui.home.bean.ChatroomListItem
import com.calnonia.chr.ui.home.bean.ChatroomListItemFanRelation
import com.calnonia.chr.ui.home.bean.ChatroomListItemUserInfo
import com.calnonia.chr.ui.room.bean.args.ChatroomPageArgs
import com.calnonia.fn.bean.CoinMap
import com.calnonia.fn.bean.CurrencyShowEnterBean
import com.calnonia.fn.bean.FinancePaymentParam
import com.calnonia.fn.bean.PriorCheckBean
import com.calnonia.fn.bean.PriorExchangeCheckParams

/**
 * The Parcelable creator that several beans share; [type] picks the class. Fields are read in the
 * order each bean's writeToParcel writes them, nested beans in place.
 */
@Suppress("UNCHECKED_CAST")
class MultiTypeParcelCreator<T>(private val type: Int) : Parcelable.Creator<T> {

    /**
     * Required strings that read as null become "". Booleans are stored as ints, and any nonzero
     * value reads as true.
     */
    override fun createFromParcel(parcel: Parcel): T = when (type) {
        15 -> readChatroomListItem(parcel)
        16 -> readFanRelation(parcel)
        17 -> readUserInfo(parcel)
        // For example, a parcel holding "abc" and then 1 yields ChatroomPageArgs("abc", true).
        18 -> ChatroomPageArgs(parcel.readString() ?: "", parcel.readInt() != 0)
        21 -> CoinMap(parcel.readLong(), parcel.readLong(), parcel.readLong())
        22 -> CurrencyShowEnterBean(parcel.readInt() != 0)
        // The two ints are read before the three strings. Changing this order would misalign every
        // later field.
        26 -> FinancePaymentParam(
            parcel.readInt(), parcel.readInt(), parcel.readString() ?: "", parcel.readString() ?: "",
            parcel.readString() ?: ""
        )
        28 -> PriorCheckBean(parcel.readString() ?: "", parcel.readString() ?: "")
        29 -> PriorExchangeCheckParams(parcel.readInt())
        else -> throw IllegalArgumentException("No parcel type $type")
    } as T

    /**
     * These codes must match createFromParcel's cases so that each array holds the class its code
     * builds.
     */
    override fun newArray(size: Int): Array<T?> = when (type) {
        15 -> arrayOfNulls<ChatroomListItem>(size)
        16 -> arrayOfNulls<ChatroomListItemFanRelation>(size)
        17 -> arrayOfNulls<ChatroomListItemUserInfo>(size)
        18 -> arrayOfNulls<ChatroomPageArgs>(size)
        21 -> arrayOfNulls<CoinMap>(size)
        22 -> arrayOfNulls<CurrencyShowEnterBean>(size)
        26 -> arrayOfNulls<FinancePaymentParam>(size)
        28 -> arrayOfNulls<PriorCheckBean>(size)
        29 -> arrayOfNulls<PriorExchangeCheckParams>(size)
        else -> throw IllegalArgumentException("No parcel type $type")
    } as Array<T?>

    private fun readFanRelation(parcel: Parcel) = ChatroomListItemFanRelation(parcel.readInt(), parcel.readInt())

    /**
     * The nested fan relation is read last and consumes the next two ints of the same parcel.
     */
    private fun readUserInfo(parcel: Parcel) = ChatroomListItemUserInfo(
        parcel.readInt(), parcel.readString() ?: "", parcel.readInt(), parcel.readString() ?: "",
        parcel.readString(), parcel.readString(), parcel.readInt(), readFanRelation(parcel)
    )

    /**
     * Sixteen fields are read in a fixed order, and a null labels list becomes an empty list.
     * userInfo is preceded by an int marker: 0 gives null, and any other value means a nested user
     * info follows.
     */
    private fun readChatroomListItem(parcel: Parcel) = ChatroomListItem(
        cover = parcel.readString() ?: "",
        hostUid = parcel.readInt(),
        notice = parcel.readString() ?: "",
        official = parcel.readInt() != 0,
        owner = parcel.readInt() != 0,
        hot = parcel.readInt(),
        publicValue = parcel.readInt(),
        roomId = parcel.readString() ?: "",
        title = parcel.readString() ?: "",
        userCount = parcel.readInt(),
        flag = parcel.readString(),
        labels = parcel.createStringArrayList() ?: emptyList(),
        streamId = parcel.readString() ?: "",
        roomSkin = parcel.readString(),
        onlineUserPortraits = parcel.createStringArrayList(),
        userInfo = if (parcel.readInt() != 0) readUserInfo(parcel) else null
    )
}
