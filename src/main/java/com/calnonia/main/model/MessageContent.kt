/*
 * MessageContent carries a message's payload as one optional part per content kind, each null by
 * default. Message.asShowMessage reads the text, card and share parts of it.
 */
package com.calnonia.main.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class MessageContent(
    @field:SerializedName("text_content") val textContent: TextContent? = null,
    @field:SerializedName("image_content") val imageContent : ImageContent?= null,
    @field:SerializedName("card_content") val cardContent: CardContent? = null,
    @field:SerializedName("audio_content") val audioContent: AudioContent? = null,
    @field:SerializedName("share_room_content") val shareContent: ShareContent? = null
) : Parcelable {

    companion object
}
