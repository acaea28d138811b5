/*
 * Holds one user's profile as parsed from JSON, with each property bound to its key by
 * SerializedName and made Parcelable so it can travel between Android components. It turns itself
 * into a lighter User or into a UserUpdateRequest, and it hands its three country fields to
 * HolderCountryInfo callers.
 */
package com.calnonia.user

import android.os.Parcelable
import androidx.annotation.Keep
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.model.User
import com.calnonia.main.model.UserUpdateRequest
import com.vallelia.common.util.HolderCountryInfo
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing or renaming this class, which Gson reflection and the
 * Parcelize-generated code rely on.
 */
@Keep
@Parcelize
data class UserDetail(
    @field:SerializedName("uid")
    val uid: Int?,

    @field:SerializedName("nick")
    val nick: String?,

    @field:SerializedName("gender")
    val gender: Int?,

    @field:SerializedName("portrait")
    val portrait: String?,

    @field:SerializedName("birth")
    val birth: String?,

    @field:SerializedName("description")
    val description: String?,

    @field:SerializedName("country_code")
    val countryCode: String?,

    @field:SerializedName("country_flag")
    val countryFlag: String?,

    @field:SerializedName("country_name")
    val countryName: String?,

    @field:SerializedName("age")
    val age: Int?,

    @field:SerializedName("level")
    val level: Int?,

    @field:SerializedName("head_frame")
    val headFrame: UserDataAttr?,

    @field:SerializedName("background_wall")
    val backgroundWall: UserDataAttr?,

    @field:SerializedName("vehicle")
    val vehicle: UserDataAttr?,

    @field:SerializedName("sound_pattern")
    val soundPattern: UserDataAttr?,

    @field:SerializedName("title_plaque")
    val titlePlaque: List<UserDataAttr>?,

    @field:SerializedName("wealth_level")
    val wealthLevel: UserDataLevelRes?,

    @field:SerializedName("charm_level")
    val charmLevel: UserDataLevelRes?,

    //是否官方
    @field:SerializedName("is_official")
    var isOfficial: Boolean = false,

    //卓越 ID 信息
    @field:SerializedName("premium_num_info")
    val userIdLevelInfo: UserIdLevelInfo? = null

) : Parcelable, HolderCountryInfo {
    fun asUser(): User {
        // Only uid, nick, portrait and headFrame are carried over, and a null uid becomes 0L; for
        // example, uid 42 gives User(uid = 42L, ...).
        return User(uid = uid?.toLong() ?: 0L, nick = nick, portrait = portrait, headFrame = headFrame)
    }

    fun asUserUpdateRequest(operate: Int = 1): UserUpdateRequest {
        // A null uid falls back to the uid of the current login session, so the request then
        // targets the signed-in user.
        val nid = uid?.toLong() ?: LoginSessionStore.getLoginUid().toLong()
        // Only these five fields are sent. A null gender is sent as 1, not left empty.
        val updateInfo = UserUpdateRequest.UpdateInfo(
            nick = nick,
            gender = gender ?: 1,
            portrait = portrait,
            description = description,
            birth = birth,
        )
        // The operate argument, 1 unless the caller passes another value, goes through unchanged
        // as operateMode.
        return UserUpdateRequest(uid = nid, operateMode = operate, update_info = updateInfo)
    }

    /**
     * These three overrides return the raw nullable country fields, with no fallback value.
     */
    override fun getHolderCountryCode(): String? = countryCode

    override fun getHolderCountryFlag(): String? = countryFlag

    override fun getHolderCountryName(): String? = countryName
}
