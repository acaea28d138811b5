/*
 * Writes highlight data, two nullable lists of Action and a nullable list of integer lists, into
 * an Android Parcel, while reading it back is left to a shared creator built from a type index.
 * The fields are written in declaration order, so a reader must take them in that same sequence.
 */
package com.calnonia.main.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import parcel2.TypeIndexedParcelCreator

@Keep
data class Highlights(val actions: List<Action>?, val baseActions: List<Action>?, val ranges:List<List<Int>>?):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Highlights> = TypeIndexedParcelCreator(21) as Parcelable.Creator<Highlights>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list is written as a single 0. Otherwise the output is 1, then the count, then
        // each Action writing itself with the same flags.
        if(actions == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(actions.size)
            actions.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if(baseActions == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(baseActions.size)
            baseActions.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if(ranges==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            // The nested ranges write the outer count, then each inner list's size followed by its
            // values. For example, [[2, 5]] gives 1, 1, 2, 2, 5.
            out.writeInt(ranges.size)
            ranges.forEach{
                out.writeInt(it.size)
                it.forEach {
                    out.writeInt(it)
                }

            }
        }
    }
}
