/*
 * Holds five nullable label strings and implements Parcelable through Parcelize, so an instance
 * can be put in an Intent or Bundle.
 */
package com.calnonia.main.chatroom.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * There is no SerializedName here, so Gson would use the snake_case property names as the JSON
 * keys.
 */
@Keep
@Parcelize
data class AllLabel(
    val party_label_all: String?,
    val party_label_chat: String?,
    val party_label_party: String?,
    val party_label_radio: String?,
    val party_label_song: String?
) : Parcelable
