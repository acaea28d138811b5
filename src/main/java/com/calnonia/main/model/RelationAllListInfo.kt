/*
 * Holds a page of relation entries read from JSON through Gson, and lets each entry and its level
 * badges be passed through an Android Parcel. The outer class carries total, tab_type, last_id and
 * the list, and is not Parcelable itself; only the nested entries are. RelationInnerInfo writes
 * its scalar fields first, then the two LevelInfo values and the UserIdLevelInfo. Its private
 * Parcel constructor reads them back in exactly that order, so any field change must be made in
 * both places.
 */
package com.calnonia.main.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.calnonia.user.UserIdLevelInfo
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.parcelableCreator

/**
 * relation_list is nullable, so callers must handle a missing list as well as an empty one.
 */
@Keep
class RelationAllListInfo(
    val total: Int,
    val tab_type: Int,
    val last_id: Int,
    val relation_list: List<RelationInnerInfo>?
) {

    @Keep
    data class LevelInfo(
        val level_label: String?,
        val level: Int
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(level_label)
            dest.writeInt(level)
        }

        /**
         * Named CREATOR so that the companion is exposed as the static CREATOR field that
         * Android's Parcel machinery looks up.
         */
        companion object CREATOR : Parcelable.Creator<LevelInfo> {
            override fun createFromParcel(parcel: Parcel): LevelInfo {
                return LevelInfo(parcel)
            }

            override fun newArray(size: Int): Array<LevelInfo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Reads in the order writeToParcel wrote, string then int; readString can give null, which
         * level_label accepts.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt()
        )
    }

    /**
     * userIdLevelInfo is filled from the JSON key premium_num_info rather than from its property
     * name.
     */
    @Keep
    data class RelationInnerInfo(
        val uid: Int,
        val nick: String?,
        val portrait: String?,
        val gender: Int,
        val age: Int,
        var follow_status: Int,
        val follow_time: Int,
        val wealth_level_info: LevelInfo?,
        val charm_level_info: LevelInfo?,
        @b_2("premium_num_info")
        val userIdLevelInfo: UserIdLevelInfo? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        // Each nullable nested value is preceded by a flag: 1 when present, 0 when null
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(uid)
            dest.writeString(nick)
            dest.writeString(portrait)
            dest.writeInt(gender)
            dest.writeInt(age)
            // follow_status is the only var here, so the parcel carries whatever value it holds at
            // write time.
            dest.writeInt(follow_status)
            dest.writeInt(follow_time)
            if (wealth_level_info == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The nested writeToParcel is called directly rather than through writeParcelable,
                // so no class name is stored, and the reader must know the type, as
                // LevelInfo.CREATOR does.
                wealth_level_info.writeToParcel(dest, flags)
            }
            if (charm_level_info == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                charm_level_info.writeToParcel(dest, flags)
            }
            if (userIdLevelInfo == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                userIdLevelInfo.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<RelationInnerInfo> {
            override fun createFromParcel(parcel: Parcel): RelationInnerInfo {
                return RelationInnerInfo(parcel)
            }

            override fun newArray(size: Int): Array<RelationInnerInfo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Argument order mirrors writeToParcel: seven scalar reads, then for each nested value a
         * flag read and, only when it is 1, the value. If one read is out of step, every later
         * field shifts; for example, skipping a flag would make the level read consume that flag.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 1) {
                LevelInfo.CREATOR.createFromParcel(parcel)
            } else {
                null
            },
            if (parcel.readInt() == 1) {
                LevelInfo.CREATOR.createFromParcel(parcel)
            } else {
                null
            },
            if (parcel.readInt() == 1) {
                // parcelableCreator looks up UserIdLevelInfo's CREATOR at runtime, which matches
                // the plain writeToParcel call used when writing.
                parcelableCreator<UserIdLevelInfo>().createFromParcel(parcel)
            } else {
                null
            }
        )
    }
}
