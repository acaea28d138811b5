package com.calnonia.main.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonField

/**
 * A card message: a title, a text and an image that open link when tapped.
 */
@Parcelize
@Keep
data class CardContent(
    @field:JsonField("title") val title: String?,
    @field:JsonField("text") val text: String?,
    @field:JsonField("image_width") val imageWidth: Int,
    @field:JsonField("image_height") val imageHeight: Int,
    @field:JsonField("image_url") val imageUrl: String?,
    @field:JsonField("link") val link: String?,
) : Parcelable
