/*
 * Holds one gift resource's URLs, md5 and integer flags.
 */
package com.calnonia.main.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GiftResourceResponse(
    val gift_url_2x: String?,
    val gift_url_3x: String?,
    val id: Long,
    val is_deleted: Int,
    val md5: String,
    val message_url_2x: String?,
    val message_url_3x: String?,
    val name: String?,
    val pre_download: Int,
    val res_type: Int,
    val url: String?
) : Parcelable
