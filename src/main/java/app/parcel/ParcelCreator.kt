/*
 * Rebuilds app model objects from a Parcel and allocates typed arrays for them, using one creator
 * instance per model chosen by an integer type code. createFromParcel reads fields strictly in
 * sequence, so each branch must consume values in exactly the order the writing side put them in.
 * Nested models are handed to their own CREATOR or to parcelableCreator. Nullable values and lists
 * use a leading int flag where zero means null, while some nested objects and lists carry no flag
 * at all. newArray mirrors the same code-to-class mapping, so both methods must stay in step.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.calnonia.main.model.Contact
import com.calnonia.main.model.Highlights
import com.calnonia.main.model.I18nInfo
import com.calnonia.main.model.Message
import com.calnonia.main.model.Relation
import com.calnonia.main.model.ShareContent
import com.calnonia.main.model.SuccedTipInfo
import com.calnonia.main.model.TextContent
import com.calnonia.main.model.User
import com.calnonia.main.model.UserBindPhoneInfo
import com.calnonia.main.model.UserRelation
import com.calnonia.main.model.VersionInfo
import com.calnonia.main.model.response.AppSwitchResult
import com.calnonia.main.model.response.FollowFanObj
import com.calnonia.main.model.response.Gift
import com.calnonia.main.model.response.GiftConfig
import com.calnonia.main.model.response.GiftResourceResponse
import com.calnonia.main.model.response.LevelSwitchObj
import com.calnonia.main.model.response.Tab
import com.calnonia.main.model.response.UpdateVersionResponse
import com.calnonia.main.model.response.UserLevelResponse
import com.calnonia.main.model.response.UserSettingResponse
import com.calnonia.main.model.view.HomeModel
import com.calnonia.message.MessageActivityState
import com.calnonia.mine.state.UserInfoState
import com.calnonia.rank.charm.charm.RankCharmSubFgm.Companion.PageParams
import com.calnonia.rank.charm.wealth.RankWealthSubFgm.Companion.PageParams as WealthPageParams
import com.calnonia.user.LevelRuleInfo
import com.calnonia.user.RegisterUserInfo
import com.calnonia.user.RegisterUserInfoReqParams
import com.calnonia.user.UserDataAttr
import com.calnonia.user.UserDataLevelRes
import com.calnonia.user.UserDetail
import com.calnonia.user.UserIdLevelInfo
import com.calnonia.user.UserInfoStatus
import kotlinx.parcelize.parcelableCreator

/**
 * Shared Parcelable creator; [type] selects which model class is read or allocated.
 */
@Suppress("UNCHECKED_CAST")
class ParcelCreator(val type: Int) : Parcelable.Creator<Any> {
    /**
     * Each branch returns directly. Reading advances the parcel's position, so a branch that reads
     * one value too many or too few misaligns every following field, including those of any
     * enclosing object being read from the same parcel.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        // Codes 0 through 28 each map to one model. Any other value, including negatives, falls
        // through to UserInfoStatus.
        when (type) {
            0 -> {
                // The first five strings are required and the sixth may be null; a null in any of
                // the first five throws a NullPointerException from the !! assertion.
                return ShareContent(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()
                )
            }
            1 -> {
                // Booleans are stored as ints, so any nonzero value reads as true: 1 or -1 both
                // give true, and 0 gives false.
                return SuccedTipInfo(parcel.readInt() != 0, parcel.readString()!!)
            }
            2 -> {
                val text = parcel.readString()
                val pureText = parcel.readString()
                // The highlight list is encoded as a presence flag, then a count, then that many
                // records. For example, ints 1, 2 followed by two Highlights yield a two-element
                // list, while a leading 0 yields null and reads no count.
                val highlights: ArrayList<Highlights>? = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    val list = ArrayList<Highlights>(count)
                    repeat(count) {
                        list.add(Highlights.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                // Only text is required; a null pureText is passed through unchanged.
                return TextContent(text!!, pureText, highlights)
            }
            3 -> {
                // Values are read in constructor-argument order: the id as a long, two nullable
                // strings, a flagged phone-binding object, a boolean int, a flagged attribute
                // object and a trailing int.
                return User(
                        parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else UserBindPhoneInfo.CREATOR.createFromParcel(parcel),
                        parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else UserDataAttr.CREATOR.createFromParcel(parcel),
                        parcel.readInt()
                )
            }
            4 -> {
                return UserBindPhoneInfo(parcel.readString(), parcel.readString(), parcel.readString())
            }
            5 -> {
                // Each of the four relations is independently optional, with its own
                // zero-or-nonzero flag in front of it.
                return UserRelation(
                        if (parcel.readInt() == 0) null else Relation.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else Relation.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else Relation.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else Relation.CREATOR.createFromParcel(parcel)
                )
            }
            6 -> {
                // The description is read first even though it is the constructor's last argument,
                // so the wire order here differs from the argument order.
                // TextUtils.CHAR_SEQUENCE_CREATOR can restore styled spans as well as plain text.
                val descText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
                val versionCode = parcel.readInt()
                val versionName = parcel.readString()
                val pkgSize = parcel.readInt()
                // versionName is required; a null name throws here after all four values have
                // already been consumed.
                return VersionInfo(versionName!!, versionCode, pkgSize, descText)
            }
            7 -> {
                // Both nested objects are read without a presence flag, so the writer must always
                // include both, with the follow-fan settings first.
                return AppSwitchResult(
                        FollowFanObj.CREATOR.createFromParcel(parcel),
                        parcelableCreator<LevelSwitchObj>().createFromParcel(parcel)
                )
            }
            8 -> {
                return FollowFanObj(parcel.readInt(), parcel.readInt())
            }
            9 -> {
                // createStringArrayList returns null for a list written as null, so keyParts may
                // be null while the remaining fields still follow.
                val keyParts = parcel.createStringArrayList()
                val giftId = parcel.readLong()
                // I18nInfo is read with no presence flag, so it must always be present in the
                // parcel.
                val i18n = I18nInfo.CREATOR.createFromParcel(parcel)
                val price = parcel.readInt()
                val sell = parcel.readInt() != 0
                val resid = parcel.readString()
                val createTime = parcel.readLong()
                val updateTime = parcel.readLong()
                val scene = parcel.readInt()
                val combo = parcel.readString()
                // Same flag, count and items layout as the highlight list, but each element is a
                // bare int: flag 1, count 3, then 5, 7, 9 gives [5, 7, 9].
                val climitIds: ArrayList<Int>? = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    val list = ArrayList<Int>(count)
                    repeat(count) {
                        list.add(parcel.readInt())
                    }
                    list
                }
                val starState = parcel.readInt()
                val starPrize = parcel.readInt() != 0
                return Gift(keyParts, giftId, i18n, price, sell, resid, createTime, updateTime, scene, combo,
                        climitIds, starState, starPrize)
            }
            10 -> {
                // Unlike the flagged lists elsewhere, the gift id list has no presence flag: its
                // count comes right after gCnt, and the list is never null. A count of 0 gives an
                // empty list.
                val gCnt = parcel.readInt()
                val nums = parcel.readInt()
                // A negative count makes the ArrayList constructor throw IllegalArgumentException
                // before any id is read.
                val gIds = ArrayList<Int>(nums)
                repeat(nums) {
                    gIds.add(parcel.readInt())
                }
                val maxOrder = parcel.readInt()
                val maxComboNum = parcel.readInt()
                val bkurl = parcel.readString()
                val taurl = parcel.readString()
                val uauurl = parcel.readString()
                val minSubPrice = parcel.readInt()
                val most = parcel.readInt()
                val subtotal = parcel.readInt()
                // The three URL strings are required; any null among them throws at construction
                // time, after the trailing three ints have already been read.
                return GiftConfig(gCnt, gIds, maxOrder, maxComboNum, bkurl!!, taurl!!, uauurl!!, minSubPrice, most,
                        subtotal)
            }
            11 -> {
                // Only the fifth value, a string, is required; the remaining strings may be null.
                return GiftResourceResponse(parcel.readString(), parcel.readString(),
                        parcel.readLong(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString(),
                )
            }
            12 -> {
                return LevelSwitchObj(parcel.readInt(), parcel.readInt())
            }
            13 -> {
                // The tab's gift list has a bare count with no presence flag, and each element is
                // read through Gift's own creator obtained with parcelableCreator.
                val giftId = parcel.readLong()
                val giftLen = parcel.readInt()
                val gifts = ArrayList<Gift>(giftLen)
                repeat(giftLen) {
                    gifts.add(parcelableCreator<Gift>().createFromParcel(parcel))
                }
                val tabName = parcel.readString()
                val isExansion = parcel.readInt()
                // tabName is required; isExansion stays a raw int rather than being turned into a
                // boolean.
                return Tab(giftId, gifts, tabName!!, isExansion)
            }
            14 -> {
                // The fifth value is a boolean stored as an int; all others are passed through as
                // read, and the strings may be null.
                return UpdateVersionResponse(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString()
                )
            }
            15 -> {
                // Both level records are read with no presence flags, so the writer must always
                // supply two of them after the leading int and two strings.
                return UserLevelResponse(
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        UserDataLevelRes.CREATOR.createFromParcel(parcel),
                        UserDataLevelRes.CREATOR.createFromParcel(parcel)
                )
            }
            16 -> {
                // Two optional values: an AppSwitchResult behind a flag, then a nullable Boolean
                // encoded as a flag followed by a boolean int. Flag 1 then 0 gives false, and flag
                // 0 gives null without reading a second int.
                return UserSettingResponse(
                        if (parcel.readInt() == 0) null else AppSwitchResult.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }
            17 -> {
                return HomeModel(parcel.readInt(), parcel.readInt())
            }
            18 -> {
                // The contact is optional, but the message list that follows has only a bare count
                // and is never null.
                val contact = if (parcel.readInt() == 0) null else Contact.CREATOR.createFromParcel(parcel)
                val msgCount = parcel.readInt()
                val msgList = ArrayList<Message>(msgCount)
                repeat(msgCount) {
                    msgList.add(parcelableCreator<Message>().createFromParcel(parcel))
                }
                // activationCount is a long, so reading it with a narrower call would shift every
                // value after it.
                val activationCount = parcel.readLong()
                val msgType = parcel.readInt()
                val msgTopData = if (parcel.readInt() == 0) null else UserDataAttr.CREATOR.createFromParcel(parcel)
                val msgBottomData = if (parcel.readInt() == 0) null else UserDataAttr.CREATOR.createFromParcel(parcel)
                return MessageActivityState(contact, msgList, activationCount, msgType, msgTopData, msgBottomData)
            }
            19 -> {
                // A user id long followed by an optional UserDetail, read through UserDetail's
                // creator.
                return UserInfoState(
                        parcel.readLong(),
                        if (parcel.readInt() == 0) null else parcelableCreator<UserDetail>().createFromParcel(parcel)
                )
            }
            20 -> {
                // PageParams here and WealthPageParams on the next branch are distinct classes
                // nested in the companions of RankCharmSubFgm and RankWealthSubFgm. The import
                // alias tells them apart, and both carry a single int.
                return PageParams(parcel.readInt())
            }
            21 -> {
                return WealthPageParams(parcel.readInt())
            }
            22 -> {
                return LevelRuleInfo(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
            }
            23 -> {
                // All three strings are required, and the int sits between the second and third
                // string.
                return RegisterUserInfo(parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!)
            }
            24 -> {
                // The request wrapper holds exactly one RegisterUserInfo, read with no presence
                // flag.
                return RegisterUserInfoReqParams(parcelableCreator<RegisterUserInfo>().createFromParcel(parcel))
            }
            25 -> {
                // Nullable ints use a flag followed by the value, so flag 0 consumes one int and
                // yields null, while flag 1 consumes two. The two strings have no flag because
                // readString can carry null itself.
                return UserDataAttr(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString()
                )
            }
            26 -> {
                val uid = parcel.readString()
                val sessionId = parcel.readString()
                val nextRank = parcel.readString()
                // These four optional numbers mix longs and ints, each behind its own flag, and
                // the width read after a nonzero flag must match the writer. For example,
                // totalGiftUsed is an int while its neighbours are longs.
                val totalGiftVal = if (parcel.readInt() == 0) null else parcel.readLong()
                val totalGiftUsed = if (parcel.readInt() == 0) null else parcel.readInt()
                val nextRankLs = if (parcel.readInt() == 0) null else parcel.readLong()
                val nextRankUs = if (parcel.readInt() == 0) null else parcel.readLong()
                val levelRuleInfoList: ArrayList<LevelRuleInfo>? = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    val list = ArrayList<LevelRuleInfo>(count)
                    repeat(count) {
                        list.add(parcelableCreator<LevelRuleInfo>().createFromParcel(parcel))
                    }
                    list
                }
                return UserDataLevelRes(uid, sessionId, nextRank, totalGiftVal, totalGiftUsed, nextRankLs, nextRankUs,
                        levelRuleInfoList)
            }
            27 -> {
                // Twenty values are read in constructor order, mixing flagged ints, plain strings,
                // flagged nested objects and one flagged list. Adding a field means inserting its
                // read at the exact spot where the writer puts it.
                val gender = if (parcel.readInt() == 0) null else parcel.readInt()
                val avatars = parcel.readString()
                val followCount = if (parcel.readInt() == 0) null else parcel.readInt()
                val chatUid = parcel.readString()
                val registerCity = parcel.readString()
                val avatarSmall = parcel.readString()
                val uid = parcel.readString()
                val nickName = parcel.readString()
                val avatarBg = parcel.readString()
                val age = if (parcel.readInt() == 0) null else parcel.readInt()
                val id = if (parcel.readInt() == 0) null else parcel.readInt()
                val feedsSession = if (parcel.readInt() == 0) null else UserDataAttr.CREATOR.createFromParcel(parcel)
                val userData = if (parcel.readInt() == 0) null else UserDataAttr.CREATOR.createFromParcel(parcel)
                val userDayGift = if (parcel.readInt() == 0) null else UserDataAttr.CREATOR.createFromParcel(parcel)
                val userWeekGift = if (parcel.readInt() == 0) null else UserDataAttr.CREATOR.createFromParcel(parcel)
                val userGiftTab: ArrayList<UserDataAttr>? = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    val list = ArrayList<UserDataAttr>(count)
                    repeat(count) {
                        list.add(UserDataAttr.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                // levelRes and lv are two independent optional records of the same type, each with
                // its own flag.
                val levelRes = if (parcel.readInt() == 0) null else UserDataLevelRes.CREATOR.createFromParcel(parcel)
                val lv = if (parcel.readInt() == 0) null else UserDataLevelRes.CREATOR.createFromParcel(parcel)
                // follow has no presence flag and is never null: zero means false, and anything
                // else means true.
                val follow = parcel.readInt() != 0
                val relevance = if (parcel.readInt() == 0) null else parcelableCreator<UserIdLevelInfo>().createFromParcel(parcel)
                return UserDetail(gender, avatars, followCount, chatUid, registerCity, avatarSmall, uid, nickName,
                        avatarBg, age, id, feedsSession, userData, userDayGift, userWeekGift, userGiftTab, levelRes, lv,
                        follow, relevance)
            }
            28 -> {
                return UserIdLevelInfo(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
            }
            else -> {
                // Fallback branch: the single int becomes a boolean, with zero as false.
                return UserInfoStatus(parcel.readInt() != 0)
            }
        }
    }

    /**
     * Returns an array whose runtime element type is the model class for the same code, so callers
     * that cast it to that class's array type succeed. The cast to Array<Any?> is unchecked, which
     * the class-level suppression silences. Storing a different type into the returned array would
     * throw ArrayStoreException.
     */
    override fun newArray(size: Int): Array<Any?> {
        // This mapping must stay identical to the one in createFromParcel, including the fallback
        // to UserInfoStatus, or arrays would be allocated for a different class than the one being
        // read.
        return when (type) {
            0 -> arrayOfNulls<ShareContent>(size)
            1 -> arrayOfNulls<SuccedTipInfo>(size)
            2 -> arrayOfNulls<TextContent>(size)
            3 -> arrayOfNulls<User>(size)
            4 -> arrayOfNulls<UserBindPhoneInfo>(size)
            5 -> arrayOfNulls<UserRelation>(size)
            6 -> arrayOfNulls<VersionInfo>(size)
            7 -> arrayOfNulls<AppSwitchResult>(size)
            8 -> arrayOfNulls<FollowFanObj>(size)
            9 -> arrayOfNulls<Gift>(size)
            10 -> arrayOfNulls<GiftConfig>(size)
            11 -> arrayOfNulls<GiftResourceResponse>(size)
            12 -> arrayOfNulls<LevelSwitchObj>(size)
            13 -> arrayOfNulls<Tab>(size)
            14 -> arrayOfNulls<UpdateVersionResponse>(size)
            15 -> arrayOfNulls<UserLevelResponse>(size)
            16 -> arrayOfNulls<UserSettingResponse>(size)
            17 -> arrayOfNulls<HomeModel>(size)
            18 -> arrayOfNulls<MessageActivityState>(size)
            19 -> arrayOfNulls<UserInfoState>(size)
            20 -> arrayOfNulls<PageParams>(size)
            21 -> arrayOfNulls<WealthPageParams>(size)
            22 -> arrayOfNulls<LevelRuleInfo>(size)
            23 -> arrayOfNulls<RegisterUserInfo>(size)
            24 -> arrayOfNulls<RegisterUserInfoReqParams>(size)
            25 -> arrayOfNulls<UserDataAttr>(size)
            26 -> arrayOfNulls<UserDataLevelRes>(size)
            27 -> arrayOfNulls<UserDetail>(size)
            28 -> arrayOfNulls<UserIdLevelInfo>(size)
            else -> arrayOfNulls<UserInfoStatus>(size)
        } as Array<Any?>
    }

}
