/*
 * Holds four optional Relation values that Gson parses from the fan_relation, follow_relation,
 * friend_relation and see_me_relation keys, and carries them across a Parcel. Each field is
 * written as an int presence flag, 0 for null and 1 otherwise, followed by the Relation's own data
 * when it is present. createFromParcel reads the same four flag-and-value pairs in the same order.
 */
package com.calnonia.main.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserRelation(
   @SerializedName("fan_relation")
   val fan_relation: Relation?,
   @SerializedName("follow_relation")
   val follow_relation: Relation?,
   @SerializedName("friend_relation")
   val friend_relation: Relation?,
   @SerializedName("see_me_relation")
   val see_me_relation: Relation?
) : Parcelable {
   companion object CREATOR : Parcelable.Creator<UserRelation> {
      override fun createFromParcel(parcel: Parcel): UserRelation {
         // A flag of 0 skips the Relation read, so a null field takes exactly one int from the
         // parcel.
         return UserRelation(
            if (parcel.readInt() == 0) null else Relation.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Relation.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Relation.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Relation.CREATOR.createFromParcel(parcel))
      }

      override fun newArray(size: Int): Array<UserRelation?> {
         return arrayOfNulls(size)
      }
   }

   override fun describeContents(): Int {
      return 0
   }

   /**
    * The order here (fan, follow, friend, see me) must match createFromParcel, because swapping
    * two writes would give each Relation to the wrong field.
    */
   override fun writeToParcel(dest: Parcel, flags: Int) {
      if (fan_relation == null) {
         dest.writeInt(0)
      } else {
         dest.writeInt(1)
         fan_relation.writeToParcel(dest, flags)
      }
      if (follow_relation == null) {
         dest.writeInt(0)
      } else {
         dest.writeInt(1)
         follow_relation.writeToParcel(dest, flags)
      }
      if (friend_relation == null) {
         dest.writeInt(0)
      } else {
         dest.writeInt(1)
         friend_relation.writeToParcel(dest, flags)
      }
      if (see_me_relation == null) {
         dest.writeInt(0)
      } else {
         dest.writeInt(1)
         see_me_relation.writeToParcel(dest, flags)
      }
   }
}
