/*
 * Gson parses a game-list response into this wrapper. Its list holds one GameBean per game,
 * carrying the id, name, preview and download URLs, version, orientation and safe height.
 */
package com.calnonia.game.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BaiShunGameListBean(
    @SerializedName("list") val list: List<GameBean>?
) {
    /**
     * Every field is nullable, so callers must handle keys the JSON omits.
     */
    @Keep
    data class GameBean(
        @SerializedName("game_id") val gameId: Long?,
        @SerializedName("name") val name: String?,
        @SerializedName("preview_url") val previewUrl: String?,
        @SerializedName("game_version") val gameVersion: String?,
        @SerializedName("download_url") val downloadUrl: String?,
        @SerializedName("game_orientation") val gameOrientation: Int?,
        @SerializedName("safe_height") val safeHeight: Int?,
    )
}
