/*
 * Holds a user's bound phone number with its area and country. It is Serializable and is carried
 * across a Parcel as three nullable strings, written and read in the same order.
 */
package com.calnonia.main.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserBindPhoneInfo(
   val phone: String?,
   val phone_area: String?,
   val phone_country: String?
) : Parcelable, Serializable {
   /**
    * A companion object named CREATOR becomes the static CREATOR field that the Parcelable
    * framework looks up on the outer class.
    */
   companion object CREATOR : Parcelable.Creator<UserBindPhoneInfo> {
      override fun createFromParcel(parcel: Parcel): UserBindPhoneInfo {
         return UserBindPhoneInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString())
      }

      override fun newArray(size: Int): Array<UserBindPhoneInfo?> {
         return arrayOfNulls(size)
      }
   }

   override fun describeContents(): Int {
      return 0
   }

   override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(phone)
      dest.writeString(phone_area)
      dest.writeString(phone_country)
   }
}
