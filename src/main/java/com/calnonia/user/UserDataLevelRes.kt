/*
 * Carries a user's level data read from JSON, including a nullable list of LevelRuleInfo, and
 * writes it into a Parcel field by field. Each nullable number gets a 0/1 presence flag before its
 * value, and CREATOR is taken from ParcelCreatorSwitch with argument 26.
 */
package com.calnonia.user

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcel.ParcelCreator as ParcelCreatorSwitch
import com.google.gson.annotations.SerializedName

@Keep
data class UserDataLevelRes(
    @SerializedName("level_background")
    val levelBackground: String?,
    @SerializedName("level_label")
    val levelLabel: String?,//用户等级
    @SerializedName("level_icon")
    val levelIcon: String?,//用户等级图标
    @SerializedName("current_value")
    val currentValue: Long?,
    @SerializedName("level")
    val level: Int?,//等级
    @SerializedName("current_level_max")
    val currentLevelMax: Long?,
    @SerializedName("distance_next")
    val distanceNext: Long?,
    @SerializedName("rule_list")
    val ruleList: List<LevelRuleInfo>?
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UserDataLevelRes> = ParcelCreatorSwitch(26) as Parcelable.Creator<UserDataLevelRes>
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings need no flag because writeString accepts null, but writeLong and writeInt take only
     * non-null values, so each number gets a flag first.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(levelBackground)
        dest.writeString(levelLabel)
        dest.writeString(levelIcon)
        if (currentValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(currentValue!!)
        }
        if (level == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(level!!)
        }
        if (currentLevelMax == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(currentLevelMax!!)
        }
        if (distanceNext == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(distanceNext!!)
        }
        // A null list and an empty list are written differently: null writes only 0, while an
        // empty list writes 1 and then size 0. A list of two rules writes 1, then 2, then the two
        // rules' own parcel output, with no flag before each element.
        if (ruleList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val list = ruleList
            dest.writeInt(list.size)
            for (aList in list) {
                aList.writeToParcel(dest, flags)
            }
        }
    }
}
