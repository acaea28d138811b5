/*
 * Parcelable record of an optional title, a count and a new_incr value; relation_title and count
 * are var and can change after creation, while new_incr stays fixed.
 */
package com.calnonia.main.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Relation (
        var relation_title: String? = null,
        var count: Int,
        val new_incr: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Relation> = object : Parcelable.Creator<Relation> {
            override fun createFromParcel(source: Parcel): Relation = with(source) {
                // Named arguments show the read order, title first, then count, then new_incr,
                // which matches writeToParcel.
                Relation(
                        relation_title = readString(),
                        count = readInt(),
                        new_incr = readInt()
                )
            }

            override fun newArray(size: Int): Array<Relation?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(relation_title)
        dest.writeInt(count)
        dest.writeInt(new_incr)
    }
}
