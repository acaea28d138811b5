package com.calnonia.game.api

import androidx.annotation.Keep
import serialization.JsonField

@Keep
data class BaiShunGameListBean(
    @JsonField("list") val list: List<GameBean>?
) {
    @Keep
    data class GameBean(
        @JsonField("game_id") val gameId: Long?,
        @JsonField("name") val name: String?,
        @JsonField("preview_url") val previewUrl: String?,
        @JsonField("game_version") val gameVersion: String?,
        @JsonField("download_url") val downloadUrl: String?,
        @JsonField("game_orientation") val gameOrientation: Int?,
        @JsonField("safe_height") val safeHeight: Int?,
    )
}
