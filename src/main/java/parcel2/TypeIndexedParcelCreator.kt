/*
 * Rebuilds one of many model objects from an Android Parcel, using one integer kind that is fixed
 * when the creator is made. createFromParcel reads the fields in the order the constructor takes
 * them. Nullable primitives and nested objects sit behind an int presence flag, and lists are
 * written as a flag, then a length, then the elements. newArray allocates an array whose element
 * type matches the same kind. The reads must match the writer's layout byte for byte, and any kind
 * outside 0 to 28 is treated as Relation.
 */
package parcel2

import android.os.Parcel
import android.os.Parcelable

import com.calnonia.fn.bean.PriorPaymentCheckParams
import com.calnonia.fn.bean.PriorWithdrawCheckParams
import com.calnonia.fn.bean.RechargeChannelBean
import com.calnonia.fn.bean.RechargeChannelBeanList
import com.calnonia.fn.bean.RechargeOrderCreateBean
import com.calnonia.fn.bean.RechargeProductBean
import com.calnonia.fn.bean.RechargeProductListBean
import com.calnonia.fn.bean.TransEntranceBean
import com.calnonia.gift.ResAnimInfo
import com.calnonia.home.api.LevelResource
import com.calnonia.home.api.PhoneInfo
import com.calnonia.home.api.Resource
import com.calnonia.login.api.CountryBean
import com.calnonia.main.chatroom.model.AllLabel
import com.calnonia.main.chatroom.model.RoomInfoResp
import com.calnonia.main.model.Action
import com.calnonia.main.model.AlbumImageInfo
import com.calnonia.main.model.AudioContent
import com.calnonia.main.model.CardContent
import com.calnonia.main.model.Contact
import com.calnonia.main.model.FollowRequest
import com.calnonia.main.model.Highlights
import com.calnonia.main.model.I18nInfo
import com.calnonia.main.model.ImageContent
import com.calnonia.main.model.Message
import com.calnonia.main.model.MessageContent
import com.calnonia.main.model.OperateResult
import com.calnonia.main.model.OtherUserRelationShowInfo
import com.calnonia.main.model.Param
import com.calnonia.main.model.Relation
import com.calnonia.main.model.ShareContent
import com.calnonia.main.model.TextContent
import com.calnonia.main.model.User
import kotlinx.parcelize.parcelableCreator

// Creator shared by several Parcelable types; kind selects the type that is read or allocated.
class TypeIndexedParcelCreator(val kind: Int) : Parcelable.Creator<Any?> {
    /**
     * Kotlin evaluates the arguments left to right, and each read moves the parcel's position
     * forward, so the order of the arguments is the wire layout; swapping two arguments of
     * different types breaks every field after them.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        // Two ints are read in constructor order.
        0 -> PriorPaymentCheckParams(
            parcel.readInt(),
            parcel.readInt()
        )
        // readString()!! throws NullPointerException when the writer stored a null string, which
        // aborts the whole unparcel.
        1 -> PriorWithdrawCheckParams(
            parcel.readInt(),
            parcel.readString()!!
        )
        // Booleans travel as ints, and any nonzero value reads as true: 1 gives true, 0 gives
        // false.
        2 -> RechargeChannelBean(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0
        )
        // A nullable list is stored as a presence int, then a length int, then that many element
        // records.
        3 -> RechargeChannelBeanList(
            run {
                // With a flag of 0 the list is null and no length is read. With the ints 1 and 2
                // followed by two channel records, the result is a list of two.
                if (parcel.readInt() == 0) return@run null
                val arrayListLen = parcel.readInt()
                // The length is only the initial capacity, and a negative length makes the
                // ArrayList constructor throw IllegalArgumentException.
                ArrayList<RechargeChannelBean>(arrayListLen).also {
                    // Elements are read back to back from the same parcel, each using up exactly
                    // its own fields before the next begins.
                    repeat(arrayListLen) { _ -> it.add(RechargeChannelBean.CREATOR.createFromParcel(parcel)) }
                }
            }
        )
        // The third field is a float, so the writer must use writeFloat there and not writeDouble.
        4 -> RechargeOrderCreateBean(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!
        )
        // Twelve fields, with three floats mixed among the ints and strings, so the order of the
        // types matters as much as the order of the values.
        5 -> RechargeProductBean(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readInt() != 0
        )
        // The boolean int comes before the list's own presence flag.
        6 -> RechargeProductListBean(
            parcel.readInt() != 0,
            run {
                if (parcel.readInt() == 0) return@run null
                val arrayListLen = parcel.readInt()
                ArrayList<RechargeProductBean>(arrayListLen).also {
                    // parcelableCreator resolves the creator of the reified type, so the element
                    // type here follows the type argument.
                    repeat(arrayListLen) { _ -> it.add(parcelableCreator<RechargeProductBean>().createFromParcel(parcel)) }
                }
            }
        )
        // This one boolean field is the whole payload for this kind.
        7 -> TransEntranceBean(
            parcel.readInt() != 0
        )
        // The name string is required, so a null name throws.
        8 -> ResAnimInfo(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0
        )
        // A nullable Long takes a presence int and then, only if it is nonzero, the long. With 0
        // the result is null and no long is read; with 1 followed by 42 the result is 42.
        9 -> LevelResource(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )
        // The nested CountryBean is read only after a nonzero flag, and it consumes its four
        // strings before the last required string.
        10 -> PhoneInfo(
            parcel.readString(),
            if (parcel.readInt() != 0) parcelableCreator<CountryBean>().createFromParcel(parcel) else null,
            parcel.readString()!!
        )
        // The first two ints and the last one each carry a presence flag, while the two strings
        // rely on readString returning null.
        11 -> Resource(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )
        // All four strings are nullable, so no flags are needed.
        12 -> CountryBean(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        // Five nullable strings in a row, with no flags.
        13 -> AllLabel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        // The two label lists each have their own flag and length. The strings and ints between
        // them must be read in this exact spot.
        14 -> RoomInfoResp(
            run {
                if (parcel.readInt() == 0) return@run null
                val arrayListLen = parcel.readInt()
                ArrayList<AllLabel>(arrayListLen).also {
                    repeat(arrayListLen) { _ -> it.add(parcelableCreator<AllLabel>().createFromParcel(parcel)) }
                }
            },
            parcel.readString()!!,
            parcel.readInt(),
            run {
                if (parcel.readInt() == 0) return@run null
                val arrayListLen = parcel.readInt()
                ArrayList<AllLabel>(arrayListLen).also {
                    repeat(arrayListLen) { _ -> it.add(parcelableCreator<AllLabel>().createFromParcel(parcel)) }
                }
            },
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!
        )
        // Param is read through its CREATOR field, and only when the preceding flag is nonzero.
        15 -> Action(
            parcel.readString(),
            if (parcel.readInt() != 0) Param.CREATOR.createFromParcel(parcel) else null
        )
        // The second argument is a flagged nullable int, and the third is a plain int with no
        // flag.
        16 -> AlbumImageInfo(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readString()
        )
        // The duration is a long between a required string and an int.
        17 -> AudioContent(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readInt()
        )
        // Both ints are required, and the four strings may be null.
        18 -> CardContent(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        )
        // The nullable Boolean takes two ints. The ints 1 and 0 give false, while 0 alone gives
        // null and the value int is skipped. The nested User and Message follow the same flag
        // rule.
        19 -> Contact(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() != 0) parcelableCreator<User>().createFromParcel(parcel) else null,
            parcel.readLong(),
            parcel.readLong(),
            if (parcel.readInt() != 0) parcelableCreator<Message>().createFromParcel(parcel) else null,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readLong()
        )
        // Two plain ints.
        20 -> FollowRequest(
            parcel.readInt(),
            parcel.readInt()
        )
        // Three independent nullable lists, each with its own flag. The third list nests a list of
        // ints inside each element.
        21 -> Highlights(
            run {
                if (parcel.readInt() == 0) return@run null
                val arrayListLen = parcel.readInt()
                ArrayList<Action>(arrayListLen).also {
                    repeat(arrayListLen) { _ -> it.add(parcelableCreator<Action>().createFromParcel(parcel)) }
                }
            },
            run {
                if (parcel.readInt() == 0) return@run null
                val arrayListLen = parcel.readInt()
                ArrayList<Action>(arrayListLen).also {
                    repeat(arrayListLen) { _ -> it.add(parcelableCreator<Action>().createFromParcel(parcel)) }
                }
            },
            run {
                if (parcel.readInt() == 0) return@run null
                val arrayListLen = parcel.readInt()
                // The ints 1 and 2, then 3, a, b, c, then 0 give [[a, b, c], []].
                ArrayList<ArrayList<Int>>(arrayListLen).also {
                    repeat(arrayListLen) { _ ->
                        // Inner lists carry no null flag, only their length.
                        val innerLen = parcel.readInt()
                        val inner = ArrayList<Int>(innerLen)
                        repeat(innerLen) { _ -> inner.add(parcel.readInt()) }
                        it.add(inner)
                    }
                }
            }
        )
        // Four nullable strings.
        22 -> I18nInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        // The URL-like first string is required, and the last string may be null.
        23 -> ImageContent(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()
        )
        // This nests a User and a MessageContent, each behind a flag. Ten longs and ints surround
        // them, and their order must match the writer.
        24 -> Message(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readLong(),
            if (parcel.readInt() != 0) parcelableCreator<User>().createFromParcel(parcel) else null,
            parcel.readLong(),
            parcel.readInt(),
            if (parcel.readInt() != 0) parcelableCreator<MessageContent>().createFromParcel(parcel) else null,
            parcel.readInt(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt()
        )
        // Each of the five optional parts has its own flag, so any subset of them may be present.
        // Some parts use a CREATOR field and others use parcelableCreator.
        25 -> MessageContent(
            if (parcel.readInt() != 0) parcelableCreator<TextContent>().createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) ImageContent.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) parcelableCreator<CardContent>().createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) AudioContent.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) parcelableCreator<ShareContent>().createFromParcel(parcel) else null
        )
        // readParcelable reads the stored class name and looks up that class's creator through
        // this class loader, so the fourth field may hold any Parcelable type.
        26 -> OperateResult(
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readParcelable<Parcelable>(OperateResult::class.java.classLoader)
        )
        // Four ints and one int-encoded boolean, in this order.
        27 -> OtherUserRelationShowInfo(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt()
        )
        // Two nullable strings.
        28 -> Param(
            parcel.readString(),
            parcel.readString()
        )
        else -> Relation(
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt()
        )
    }

    /**
     * arrayOfNulls gives an all-null array whose runtime element type is the chosen class. The
     * unchecked cast works because JVM arrays are covariant, but storing an object of another type
     * later throws ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        // Each number here must select the same class as the matching branch of createFromParcel.
        0 -> arrayOfNulls<PriorPaymentCheckParams>(size)
        1 -> arrayOfNulls<PriorWithdrawCheckParams>(size)
        2 -> arrayOfNulls<RechargeChannelBean>(size)
        3 -> arrayOfNulls<RechargeChannelBeanList>(size)
        4 -> arrayOfNulls<RechargeOrderCreateBean>(size)
        5 -> arrayOfNulls<RechargeProductBean>(size)
        6 -> arrayOfNulls<RechargeProductListBean>(size)
        7 -> arrayOfNulls<TransEntranceBean>(size)
        8 -> arrayOfNulls<ResAnimInfo>(size)
        9 -> arrayOfNulls<LevelResource>(size)
        10 -> arrayOfNulls<PhoneInfo>(size)
        11 -> arrayOfNulls<Resource>(size)
        12 -> arrayOfNulls<CountryBean>(size)
        13 -> arrayOfNulls<AllLabel>(size)
        // The array type for kind 14 matches the RoomInfoResp objects that createFromParcel builds
        // for that kind.
        14 -> arrayOfNulls<RoomInfoResp>(size)
        15 -> arrayOfNulls<Action>(size)
        16 -> arrayOfNulls<AlbumImageInfo>(size)
        17 -> arrayOfNulls<AudioContent>(size)
        18 -> arrayOfNulls<CardContent>(size)
        19 -> arrayOfNulls<Contact>(size)
        20 -> arrayOfNulls<FollowRequest>(size)
        21 -> arrayOfNulls<Highlights>(size)
        22 -> arrayOfNulls<I18nInfo>(size)
        23 -> arrayOfNulls<ImageContent>(size)
        24 -> arrayOfNulls<Message>(size)
        25 -> arrayOfNulls<MessageContent>(size)
        26 -> arrayOfNulls<OperateResult>(size)
        27 -> arrayOfNulls<OtherUserRelationShowInfo>(size)
        // Kind 28 is the last explicit number, so every other value, negative ones included,
        // allocates a Relation array, just as createFromParcel builds a Relation.
        28 -> arrayOfNulls<Param>(size)
        else -> arrayOfNulls<Relation>(size)
    } as Array<Any?>
}
