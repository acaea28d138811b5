/*
 * Registration profile that SignUpVM builds from name, birthday, gender and avatar. Gson writes it
 * under the keys nick, birth, gender and portrait.
 */
package com.calnonia.user

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RegisterUserInfo(
    @SerializedName(
        "nick"
    )
    val nick: String,
    @SerializedName(
        "birth"
    )
    val birth: String,
    @SerializedName(
        "gender"
    )
    val gender: Int,
    @SerializedName(
        "portrait"
    )
    val portrait: String
) : Parcelable {
}
