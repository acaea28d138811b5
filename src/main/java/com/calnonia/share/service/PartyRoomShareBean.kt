package com.calnonia.share.service

import androidx.annotation.Keep
import l9.b_2

/**
 * Kept from shrinking and renaming; every field may be null.
 */
@Keep
data class PartyRoomShareBean(
    val content: String?,
    @b_2("sub_title")
    val subTitle: String?,
    @b_2("room_cover")
    val roomCover: String?,
    @b_2("share_page_path")
    val sharePagePath: String?
)
