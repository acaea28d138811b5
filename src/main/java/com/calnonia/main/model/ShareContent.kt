/*
 * Parcelable share payload that carries a room's button text, cover, name, id and title, plus an
 * optional click string that can be changed.
 */
package com.calnonia.main.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ShareContent(
    val button_content: String,
    val cover: String,
    val name: String,
    val room_id: String,
    val title: String,
    var shareClickStr :String? = null

) : Parcelable
