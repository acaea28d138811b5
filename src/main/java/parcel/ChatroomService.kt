/*
 * Rebuilds parcelled objects, both app model classes and Play services classes, choosing the class
 * by a fixed type code per creator instance, and allocates matching typed arrays. createFromParcel
 * reads in two styles. Codes 0 to 11 walk a SafeParcel object field by field, by id, up to the
 * object's end position. The other codes read values straight from the parcel in a fixed order, so
 * each must match the writer's order exactly. Some branches hand the same parcel to nested
 * creators, which carry on from the current read position.
 */
package parcel

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.camera.core.d_2
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.internal.ClientIdentity
import com.google.android.gms.common.internal.zat
import com.google.android.gms.common.internal.zav
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionEvent
import com.google.android.gms.location.ActivityTransitionRequest
import com.google.android.gms.location.ActivityTransitionResult
import com.google.android.gms.location.DetectedActivity
import com.google.android.gms.location.zzbx
import com.google.android.gms.location.zzs
import com.google.android.gms.signin.internal.zaa
import com.google.android.gms.signin.internal.zag
import com.google.android.gms.signin.internal.zai
import com.google.android.gms.signin.internal.zak
import com.google.android.material.badge.BadgeState.State
import com.google.android.material.internal.ParcelableSparseBooleanArray
import com.google.android.material.internal.ParcelableSparseIntArray
import com.calnonia.chr.ui.home.bean.ChatroomListItem
import com.calnonia.chr.ui.home.bean.ChatroomListItemFanRelation
import com.calnonia.chr.ui.home.bean.ChatroomListItemUserInfo
import com.calnonia.chr.ui.room.bean.args.ChatroomPageArgs
import com.calnonia.conn.core.uint.UInt16
import com.calnonia.dec.bean.DecorationUserResource
import com.calnonia.fn.bean.CoinMap
import com.calnonia.fn.bean.CurrencyShowEnterBean
import com.calnonia.fn.bean.CurrencyUserBean
import com.calnonia.fn.bean.CurrencyUserListBean
import com.calnonia.fn.bean.FinanceBalanceResult
import com.calnonia.fn.bean.FinancePaymentParam
import com.calnonia.fn.bean.FinancePriorCheckParams
import com.calnonia.fn.bean.PriorCheckBean
import com.calnonia.fn.bean.PriorExchangeCheckParams
import com.calnonia.fn.bean.PriorPaymentCheckParams
import com.calnonia.fn.bean.PriorWithdrawCheckParams
import com.calnonia.main.model.I18nInfo
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader as FontResultCallback
import java.util.ArrayList
import java.util.Locale

/** Shared creator; [type] selects which parcelable class is read or allocated. */
class ChatroomService(val type: Int): Parcelable.Creator<Any?> {
    /**
     * Reading starts at the parcel's current position and must stop just after this object. A
     * caller reading several objects in a row relies on each branch consuming exactly what was
     * written. A branch that reads too little or too much shifts every later read.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        // type is set at construction and never changes, so one instance always yields the same
        // class. Building another class needs an instance created with another code.
        when (type) {
            21 -> {
                // Three longs are read in write order. If the writer swapped two of them, the
                // parse would still succeed but the CoinMap would hold the values in the wrong
                // slots.
                val first = parcel.readLong()
                val second = parcel.readLong()
                val third = parcel.readLong()
                return CoinMap(first, second, third)
            }
            19 -> {
                // UInt16 reads its own fields from the parcel through its constructor.
                return UInt16(parcel)
            }
            18 -> {
                val value = parcel.readString()
                // Booleans travel as ints: 0 is false and any other value, such as 1, -1 or 7, is
                // true. The same rule holds for every readInt() != 0 test below.
                val flag = parcel.readInt() != 0
                return ChatroomPageArgs(value, flag)
            }
            17 -> {
                val firstInt = parcel.readInt()
                val firstString = parcel.readString()
                val secondInt = parcel.readInt()
                val secondString = parcel.readString()
                val thirdString = parcel.readString()
                val fourthString = parcel.readString()
                val thirdInt = parcel.readInt()
                // No presence flag comes before the nested fan relation, so the writer must always
                // write one. It is read through its class's CREATOR, which continues from the
                // current position.
                val fanRelation = ChatroomListItemFanRelation.CREATOR.createFromParcel(parcel)
                return ChatroomListItemUserInfo(firstInt, firstString, secondInt, secondString, thirdString, fourthString, thirdInt, fanRelation)
            }
            16 -> {
                val first = parcel.readInt()
                val second = parcel.readInt()
                return ChatroomListItemFanRelation(first, second)
            }
            1 -> {
                // validateObjectHeader reads the object's header and size and returns the absolute
                // position where this object ends. The loop below stops there, so fields are
                // matched by id rather than by their order.
                val end = FontResultCallback.validateObjectHeader(parcel)
                var activities: ArrayList<DetectedActivity>? = null
                var extras: Bundle? = null
                var secondTime: Long = 0
                var firstTime: Long = 0
                var number = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // The low 16 bits of each field header hold the field id, and the high bits
                    // give the field's size to the typed readers. Example: header 0x00080002 gives
                    // id 2 with size 8, read as a long into firstTime.
                    when ((65535 and header).toChar()) {
                        '\u0001' -> {
                            // If an id appears twice, the later value replaces the earlier one.
                            // This last-wins rule applies to every id in these loops.
                            activities = FontResultCallback.createTypedList(parcel, header, DetectedActivity.CREATOR)
                        }
                        '\u0002' -> {
                            firstTime = FontResultCallback.readLong(parcel, header)
                        }
                        '\u0003' -> {
                            secondTime = FontResultCallback.readLong(parcel, header)
                        }
                        '\u0004' -> {
                            number = FontResultCallback.readInt(parcel, header)
                        }
                        '\u0005' -> {
                            extras = FontResultCallback.createBundle(parcel, header)
                        }
                        else -> {
                            // Ids not listed here are skipped using the size in their header, so
                            // extra fields do not break the parse.
                            FontResultCallback.skipUnknownField(parcel, header)
                        }
                    }

                }
                // Throws if the read position differs from end. After the loop, that can only mean
                // the last field's size carried the reader past the object.
                FontResultCallback.ensureAtEnd(parcel, end)
                val activityRecognitionResult = ActivityRecognitionResult()
                // The result is built empty and filled afterwards, so this check runs on the
                // parsed values. A missing id 1 or an empty list makes the condition false.
                d_2.n(
                    "Must have at least 1 detected activity",
                    activities != null && activities.size > 0
                )
                // Both times must be positive. An absent id 2 or id 3 keeps its default of 0 and
                // makes this false, as does a negative value such as -5.
                val timesSet = firstTime > 0L && secondTime > 0L
                d_2.n("Must set times", timesSet)
                activityRecognitionResult.a_2 = activities
                activityRecognitionResult.b = firstTime
                activityRecognitionResult.c = secondTime
                activityRecognitionResult.d = number
                activityRecognitionResult.e = extras
                return activityRecognitionResult
            }
            13 -> {
                val count = parcel.readInt()
                // count serves as the capacity and as the expected length of both arrays. A
                // negative count fails no later than the IntArray allocation.
                val sparseBooleanArray= ParcelableSparseBooleanArray(count);
                val keys = IntArray(count)
                val values = BooleanArray(count)
                // readIntArray reads the array's own length prefix and throws if it differs from
                // count. The writer must therefore write count, then the keys array, then the
                // values array, all of the same length.
                parcel.readIntArray(keys)
                parcel.readBooleanArray(values)
                // Pairs are rebuilt by index. Example: count 2, keys [3, 9] and values [true,
                // false] give 3 mapped to true and 9 mapped to false.
                for (index in 0 until count) {
                    sparseBooleanArray.put(keys[index], values[index])
                }
                return sparseBooleanArray
            }
            4 -> {
                // Fields may arrive in any order, and absent ones stay null. The constructor
                // receives them in id order 1, 2, 3, 4.
                val end = FontResultCallback.validateObjectHeader(parcel)
                var transitions: ArrayList<ActivityTransition>? = null
                var firstString: String? = null
                var secondString: String? = null
                var clients: ArrayList<ClientIdentity>? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((65535 and header).toChar()) {
                        '\u0001' -> {
                            transitions = FontResultCallback.createTypedList(parcel, header, ActivityTransition.CREATOR)
                        }
                        '\u0002' -> {
                            firstString = FontResultCallback.createString(parcel, header)
                        }
                        '\u0003' -> {
                            clients = FontResultCallback.createTypedList(parcel, header, ClientIdentity.CREATOR)
                        }
                        '\u0004' -> {
                            secondString = FontResultCallback.createString(parcel, header)
                        }
                        else -> {
                            FontResultCallback.skipUnknownField(parcel, header)
                        }
                    }
                }
                FontResultCallback.ensureAtEnd(parcel, end)
                return ActivityTransitionRequest(transitions, firstString, clients, secondString)
            }
            14 -> {
                // The layout matches the boolean branch: count, then a keys array and a values
                // array whose length prefixes must both equal count.
                val count = parcel.readInt()
                val parcelableSparseIntArray= ParcelableSparseIntArray(count);
                val keys = IntArray(count)
                val values = IntArray(count)
                parcel.readIntArray(keys)
                parcel.readIntArray(values)
                for (index in 0 until count) {
                    parcelableSparseIntArray.put(keys[index], values[index])
                }
                return parcelableSparseIntArray
            }
            5 -> {
                // Only ids 1 and 2 are kept. When the writer omits one of them, null is passed for
                // it.
                val end = FontResultCallback.validateObjectHeader(parcel)
                var events: ArrayList<ActivityTransitionEvent>? = null
                var extras: Bundle? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((65535 and header).toChar()) {
                        '\u0001' -> {
                            events = FontResultCallback.createTypedList(parcel, header, ActivityTransitionEvent.CREATOR)
                        }
                        '\u0002' -> {
                            extras = FontResultCallback.createBundle(parcel, header)
                        }
                        else -> {
                            FontResultCallback.skipUnknownField(parcel, header)
                        }
                    }
                }
                FontResultCallback.ensureAtEnd(parcel, end)
                return ActivityTransitionResult(events, extras)
            }
            20 -> {
                // Each nullable Int, Long and I18nInfo is written as a presence int, 0 for null,
                // followed by the value only when present. Example: the ints 0, 1, 42 give
                // firstInt null and secondInt 42. Strings need no flag, because readString already
                // carries null.
                var firstInt : Int? = null
                if (parcel.readInt() != 0) {
                    firstInt =  parcel.readInt()
                }

                var secondInt : Int?  = null
                if (parcel.readInt() != 0) {
                    secondInt = parcel.readInt()
                }
                var i18nInfo : I18nInfo? = null
                if (parcel.readInt() != 0)
                    // I18nInfo is read through its own CREATOR, and only after a nonzero flag. It
                    // continues from the current position.
                    i18nInfo = I18nInfo.CREATOR.createFromParcel(parcel)
                var firstString : String? = parcel.readString()
                var thirdInt : Int? = null
                if (parcel.readInt() != 0) {
                    thirdInt = parcel.readInt()
                }
                var secondString : String? = parcel.readString()
                var firstLong : Long? = null
                if (parcel.readInt() != 0)
                    firstLong = parcel.readLong()
                var secondLong : Long? = null
                if (parcel.readInt() != 0)
                    secondLong = parcel.readLong()
                // The constructor takes the values interleaved exactly in the order they were
                // read.
                return DecorationUserResource(firstInt  , secondInt ,
                    i18nInfo  , firstString ,
                    thirdInt, secondString,
                    firstLong  , secondLong )
            }
            7 -> {
                val end = FontResultCallback.validateObjectHeader(parcel)
                // These starting values are what the object gets when the writer omits an id.
                // Without id 1 flag stays true, without id 2 firstLong stays 50, and without id 3
                // floatValue stays 0. Without id 4 secondLong stays Long.MAX_VALUE, and without id
                // 5 number stays Int.MAX_VALUE.
                var firstLong = 50L
                var secondLong: Long = Long.MAX_VALUE
                var flag = true
                var number = Integer.MAX_VALUE
                var floatValue = 0.0f
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((65535 and header).toChar()) {
                        '\u0001' -> {
                            flag = FontResultCallback.readBoolean(parcel, header)
                        }
                        '\u0002' -> {
                            firstLong = FontResultCallback.readLong(parcel, header)
                        }
                        '\u0003' -> {
                            floatValue = FontResultCallback.readFloat(parcel, header)
                        }
                        '\u0004' -> {
                            secondLong = FontResultCallback.readLong(parcel, header)
                        }
                        '\u0005' -> {
                            number = FontResultCallback.readInt(parcel, header)
                        }
                        else -> {
                            FontResultCallback.skipUnknownField(parcel, header)
                        }
                    }
                }
                FontResultCallback.ensureAtEnd(parcel, end)
                // The arguments follow field ids 1 to 5 in order.
                return zzs(flag, firstLong, floatValue, secondLong, number)
            }
            6 -> {
                val end = FontResultCallback.validateObjectHeader(parcel)
                // Both ints default to 0 when their ids are absent. Id 1 fills first and id 2
                // fills second, whatever the declaration order.
                var second = 0
                var first = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((65535 and header).toChar()) {
                        '\u0001' -> {
                            first = FontResultCallback.readInt(parcel, header)
                        }
                        '\u0002' -> {
                            second = FontResultCallback.readInt(parcel, header)
                        }
                        else -> {
                            FontResultCallback.skipUnknownField(parcel, header)
                        }
                    }
                }
                FontResultCallback.ensureAtEnd(parcel, end)
                // The result is created empty, so the parsed pair reaches it only through the two
                // assignments below.
                val detectedActivity = DetectedActivity()
                detectedActivity.a_2 = first
                detectedActivity.b = second
                return detectedActivity
            }
            3 -> {
                val end = FontResultCallback.validateObjectHeader(parcel)
                // Id 1 and id 2 are ints and id 3 is a long. Any of them left absent reaches the
                // ActivityTransitionEvent constructor as 0.
                var second = 0
                var first = 0
                var longValue: Long = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((65535 and header).toChar()) {
                        '\u0001' -> {
                            first = FontResultCallback.readInt(parcel, header)
                        }
                        '\u0002' -> {
                            second = FontResultCallback.readInt(parcel, header)
                        }
                        '\u0003' -> {
                            longValue = FontResultCallback.readLong(parcel, header)
                        }
                        else -> {
                            FontResultCallback.skipUnknownField(parcel, header)
                        }
                    }
                }
                FontResultCallback.ensureAtEnd(parcel, end)
                return ActivityTransitionEvent(first, second, longValue)
            }
            2 -> {
                // The two-int layout matches the DetectedActivity branch, but the values go
                // straight to the ActivityTransition constructor.
                val end = FontResultCallback.validateObjectHeader(parcel)
                var second = 0
                var first = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((65535 and header).toChar()) {
                        '\u0001' -> {
                            first = FontResultCallback.readInt(parcel, header)
                        }
                        '\u0002' -> {
                            second = FontResultCallback.readInt(parcel, header)
                        }
                        else -> {
                            FontResultCallback.skipUnknownField(parcel, header)
                        }
                    }
                }
                FontResultCallback.ensureAtEnd(parcel, end)
                return ActivityTransition(first, second)
            }
            11 -> {
                val end = FontResultCallback.validateObjectHeader(parcel)
                // Nested parcelables are read with createParcelable, which returns null for a
                // field of size 0. The casts to nullable types keep that null.
                var response: zav? = null
                var number = 0
                var connectionResult: ConnectionResult? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((65535 and header).toChar()) {
                        '\u0001' -> {
                            number = FontResultCallback.readInt(parcel, header)
                        }
                        '\u0002' -> {
                            connectionResult = FontResultCallback.createParcelable(parcel, header, ConnectionResult.CREATOR) as ConnectionResult?
                        }
                        '\u0003' -> {
                            response = FontResultCallback.createParcelable(parcel, header, zav.CREATOR) as zav?
                        }
                        else -> {
                            FontResultCallback.skipUnknownField(parcel, header)
                        }
                    }
                }
                FontResultCallback.ensureAtEnd(parcel, end)
                // The constructor order is id 1, id 2, id 3.
                return zak(number, connectionResult, response)
            }
            10 -> {
                val end = FontResultCallback.validateObjectHeader(parcel)
                var number = 0
                var request: zat? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((65535 and header).toChar()) {
                        '\u0001' -> {
                            number = FontResultCallback.readInt(parcel, header)
                        }
                        '\u0002' -> {
                            request = FontResultCallback.createParcelable(parcel, header, zat.CREATOR) as zat?
                        }
                        else -> {
                            FontResultCallback.skipUnknownField(parcel, header)
                        }
                    }
                }
                FontResultCallback.ensureAtEnd(parcel, end)
                // Id 1 supplies number and id 2 supplies request. An absent request passes null.
                return zai(number,request)
            }
            9 -> {
                val end = FontResultCallback.validateObjectHeader(parcel)
                var text: String? = null
                // Id 1 carries the string list and id 2 the text, but the constructor below takes
                // the text first.
                var stringList: ArrayList<String>? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((65535 and header).toChar()) {
                        '\u0001' -> {
                            stringList = FontResultCallback.createStringList(parcel, header)
                        }
                        '\u0002' -> {
                            text = FontResultCallback.createString(parcel, header)
                        }
                        else -> {
                            FontResultCallback.skipUnknownField(parcel, header)
                        }
                    }
                }
                FontResultCallback.ensureAtEnd(parcel, end)
                return zag(text,stringList)
            }
            8 -> {
                val end = FontResultCallback.validateObjectHeader(parcel)
                var intent: Intent? = null
                var first = 0
                var second = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((65535 and header).toChar()) {
                        '\u0001' -> {
                            first = FontResultCallback.readInt(parcel, header)
                        }
                        '\u0002' -> {
                            second = FontResultCallback.readInt(parcel, header)
                        }
                        '\u0003' -> {
                            // The Intent is read through Intent.CREATOR within the field's bounds.
                            // An absent id 3 passes null.
                            intent = FontResultCallback.createParcelable(parcel, header, Intent.CREATOR) as Intent?
                        }
                        else -> {
                            FontResultCallback.skipUnknownField(parcel, header)
                        }
                    }
                }
                FontResultCallback.ensureAtEnd(parcel, end)
                return zaa(first,second,intent)
            }
            0 -> {
                val end = FontResultCallback.validateObjectHeader(parcel)
                // Four ints arrive by ids 1 to 4, each 0 when absent. Example: a parcel carrying
                // only ids 1 and 3 with values 7 and 9 yields (7, 0, 9, 0).
                var first = 0
                var second = 0
                var third = 0
                var fourth = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    val fieldId = (65535 and header).toChar()
                    when (fieldId) {
                        '\u0001' -> {
                            first = FontResultCallback.readInt(parcel, header)
                        }
                        '\u0002' -> {
                            second = FontResultCallback.readInt(parcel, header)
                        }
                        '\u0003' -> {
                            third = FontResultCallback.readInt(parcel, header)
                        }
                        '\u0004' -> {
                            fourth = FontResultCallback.readInt(parcel, header)
                        }
                        else -> FontResultCallback.skipUnknownField(parcel, header)
                    }
                }
                FontResultCallback.ensureAtEnd(parcel, end)
                return zzbx(first, second, third, fourth)
            }
            12 -> {
                // The state starts from State(0), and l, p, r, s and Y get preset values. Each of
                // these five is read again further down, so the returned object holds the parcel's
                // values for them.
                val state = State(0)
                state.l = 255
                state.p = -2
                state.r = -2
                state.s = -2
                state.Y = true
                // From here the order is fixed: an int, nullable Ints written as Serializable,
                // more ints and strings, then a second run of Serializables. Each value is read
                // exactly where the writer put it.
                state.a = parcel.readInt()
                // readSerializable returns null for a written null, and the cast to Int? keeps it.
                // A Serializable of another type makes the cast throw ClassCastException.
                state.b = parcel.readSerializable() as Int?
                state.c = parcel.readSerializable() as Int?
                state.d = parcel.readSerializable() as Int?
                state.e = parcel.readSerializable() as Int?
                state.f = parcel.readSerializable() as Int?
                state.g = parcel.readSerializable() as Int?
                state.i = parcel.readSerializable() as Int?
                state.l = parcel.readInt()
                state.o = parcel.readString()
                state.p = parcel.readInt()
                state.r = parcel.readInt()
                state.s = parcel.readInt()
                state.w = parcel.readString()
                state.x = parcel.readString()
                state.y = parcel.readInt()
                // This run holds ten nullable Ints, then a Boolean, a Locale and another Boolean.
                // The cast at each position must match what was written there.
                state.X = parcel.readSerializable() as Int?
                state.Z = parcel.readSerializable() as Int?
                state.k0 = parcel.readSerializable() as Int?
                state.p0 = parcel.readSerializable() as Int?
                state.t0 = parcel.readSerializable() as Int?
                state.u0 = parcel.readSerializable() as Int?
                state.v0 = parcel.readSerializable() as Int?
                state.y0 = parcel.readSerializable() as Int?
                state.w0 = parcel.readSerializable() as Int?
                state.x0 = parcel.readSerializable() as Int?
                state.Y = parcel.readSerializable() as Boolean?
                state.v = parcel.readSerializable() as Locale?
                state.z0 = parcel.readSerializable() as Boolean?
                return state
            }
            15 -> {
                // Fifteen values are read in constructor order, with flags as ints. The two lists
                // are read with createStringArrayList, which returns null for a list written as
                // null.
                val firstString = parcel.readString()
                val firstInt = parcel.readInt()
                val secondString = parcel.readString()
                val firstFlag = parcel.readInt() != 0
                val secondFlag = parcel.readInt() != 0
                val secondInt = parcel.readInt()
                val thirdInt = parcel.readInt()
                val thirdString = parcel.readString()
                val fourthString = parcel.readString()
                val fourthInt = parcel.readInt()
                val fifthString = parcel.readString()
                val firstList = parcel.createStringArrayList()
                val sixthString = parcel.readString()
                val seventhString = parcel.readString()
                val secondList = parcel.createStringArrayList()
                // Kotlin evaluates arguments left to right, so the user-info presence int is read
                // last, after secondList. 0 gives null, and any other value reads a nested
                // ChatroomListItemUserInfo through its CREATOR.
                return ChatroomListItem(firstString, firstInt, secondString, firstFlag, secondFlag, secondInt, thirdInt, thirdString, fourthString, fourthInt, fifthString, firstList, sixthString, seventhString, secondList, if (parcel.readInt() != 0) ChatroomListItemUserInfo.CREATOR.createFromParcel(parcel) else null)
            }
            22 -> {
                // A single int, where 0 means false.
                val flag = parcel.readInt() != 0
                return CurrencyShowEnterBean(flag)
            }
            23 -> {
                // One int is followed by five strings, any of which may be null.
                val number = parcel.readInt()
                val firstString = parcel.readString()
                val secondString = parcel.readString()
                val thirdString = parcel.readString()
                val fourthString = parcel.readString()
                val fifthString = parcel.readString()
                return CurrencyUserBean(number, firstString, secondString, thirdString, fourthString, fifthString)
            }
            24 -> {
                val number = parcel.readInt()
                var users: ArrayList<CurrencyUserBean>? = null
                // A presence int of 0 means a null list. Otherwise a size follows with exactly
                // that many CurrencyUserBean objects, so size 0 yields an empty list rather than
                // null. A negative size makes the ArrayList constructor throw
                // IllegalArgumentException.
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    users = ArrayList(size)
                    var index = 0
                    // index counts up from 0, and the loop ends when it equals size.
                    while (index != size) {
                        users.add(CurrencyUserBean.CREATOR.createFromParcel(parcel))
                        index++
                    }
                }
                return CurrencyUserListBean(number, users)
            }
            25 -> {
                val number = parcel.readInt()
                val floatValue = parcel.readFloat()
                val text = parcel.readString()
                // Both maps are read with the same creator, one after the other, with no presence
                // flags. Neither can be null, and the first one written becomes firstMap.
                val creator = CoinMap.CREATOR
                val firstMap = creator.createFromParcel(parcel)
                val secondMap = creator.createFromParcel(parcel)
                return FinanceBalanceResult(number, floatValue, text, firstMap, secondMap)
            }
            26 -> {
                // Two ints, then three strings, in constructor order.
                val firstInt = parcel.readInt()
                val secondInt = parcel.readInt()
                val firstString = parcel.readString()
                val secondString = parcel.readString()
                val thirdString = parcel.readString()
                return FinancePaymentParam(firstInt, secondInt, firstString, secondString, thirdString)
            }
            27 -> {
                val number = parcel.readInt()
                // Each nested params object has its own presence int. The three tests are written
                // differently, but all treat 0 as null and any other value as present.
                val withdrawParams = if (parcel.readInt() == 0) null else PriorWithdrawCheckParams.CREATOR.createFromParcel(parcel)
                val exchangeParams = if (parcel.readInt() == 0) null else PriorExchangeCheckParams.CREATOR.createFromParcel(parcel)
                val paymentParams = if (parcel.readInt() != 0) PriorPaymentCheckParams.CREATOR.createFromParcel(parcel) else null
                return FinancePriorCheckParams(number, withdrawParams, exchangeParams, paymentParams)
            }
            28 -> {
                // Two strings, either of which may be null.
                val firstString = parcel.readString()
                val secondString = parcel.readString()
                return PriorCheckBean(firstString, secondString)
            }

            else -> {
                // Any type code not matched above, such as 29 or -1, lands here and reads a single
                // int.
                val number = parcel.readInt()
                return PriorExchangeCheckParams(number)
            }

        }
    }

    /**
     * Returns an array of length size filled with nulls. The cast to Array<Any?> is unchecked but
     * holds at runtime, because JVM arrays are covariant. Each code from 0 to 28 picks the same
     * class that createFromParcel builds for it, and any other code falls to
     * PriorExchangeCheckParams in both methods. Changing a code in one method means changing it in
     * the other.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        when (type) {
            11 -> {
                return arrayOfNulls<zak>(size) as Array<Any?>
            }
            19 -> {
                return arrayOfNulls<UInt16>(size) as Array<Any?>
            }
            18 -> {
                return arrayOfNulls<ChatroomPageArgs>(size) as Array<Any?>
            }

            10 -> {
                return arrayOfNulls<zai>(size) as Array<Any?>
            }
            9 -> {
                return arrayOfNulls<zag>(size) as Array<Any?>
            }
            8 -> {
                return arrayOfNulls<zaa>(size) as Array<Any?>
            }
            0 -> {
                return arrayOfNulls<zzbx>(size) as Array<Any?>
            }
            7 -> {
                return arrayOfNulls<zzs>(size) as Array<Any?>
            }
            6 -> {
                return arrayOfNulls<DetectedActivity>(size) as Array<Any?>
            }
            5 -> {
                return arrayOfNulls<ActivityTransitionResult>(size) as Array<Any?>
            }
            4 -> {
                return arrayOfNulls<ActivityTransitionRequest>(size) as Array<Any?>
            }
            3 -> {
                return arrayOfNulls<ActivityTransitionEvent>(size) as Array<Any?>
            }
            2 -> {
                return arrayOfNulls<ActivityTransition>(size) as Array<Any?>
            }
            15 -> {
                return arrayOfNulls<ChatroomListItem>(size) as Array<Any?>
            }
            16 -> {
                return arrayOfNulls<ChatroomListItemFanRelation>(size) as Array<Any?>
            }
            17 -> {
                return arrayOfNulls<ChatroomListItemUserInfo>(size) as Array<Any?>
            }
            12 -> {
                return arrayOfNulls<State>(size) as Array<Any?>
            }
            1 -> {
                return arrayOfNulls<ActivityRecognitionResult>(size) as Array<Any?>
            }
            13 -> {
                return arrayOfNulls<ParcelableSparseBooleanArray>(size) as Array<Any?>
            }
            14 -> {
                return arrayOfNulls<ParcelableSparseIntArray>(size) as Array<Any?>
            }
            20 -> {
                return arrayOfNulls<DecorationUserResource>(size) as Array<Any?>
            }
            21 -> {
                return arrayOfNulls<CoinMap>(size) as Array<Any?>
            }
            22 -> {
                return arrayOfNulls<CurrencyShowEnterBean>(size) as Array<Any?>
            }
            23 -> {
                return arrayOfNulls<CurrencyUserBean>(size) as Array<Any?>
            }
            24 -> {
                return arrayOfNulls<CurrencyUserListBean>(size) as Array<Any?>
            }
            25 -> {
                return arrayOfNulls<FinanceBalanceResult>(size) as Array<Any?>
            }
            26 -> {
                return arrayOfNulls<FinancePaymentParam>(size) as Array<Any?>
            }
            27 -> {
                return arrayOfNulls<FinancePriorCheckParams>(size) as Array<Any?>
            }
            28 -> {
                return arrayOfNulls<PriorCheckBean>(size) as Array<Any?>
            }
            else -> {
                // This is the same fallback class as the else branch of createFromParcel.
                return  arrayOfNulls<PriorExchangeCheckParams>(size) as Array<Any?>
            }
        }
    }

}
