/*
 * Data classes for the JSON exchanged with the game page's JavaScript: a getConfig request that
 * names a callback, a config response with nested game settings, and a payload that carries a user
 * id. Each @SerializedName fixes the JSON key, so renaming a Kotlin property leaves the JSON
 * format unchanged.
 */
package com.calnonia.game.core.baishun

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

class BaiShunJsBridge {

    /**
     * GameJsBridge.getConfig replies only when jsCallback is non-null, so a request without this
     * key gets no answer.
     */
    @Keep
    data class JsReqGetConfigData(
        @SerializedName("jsCallback")
        val jsCallback: String?
    )

    @Keep
    data class JsRespGetConfigData(
        @SerializedName("appChannel")
        val appChannel: String,
        @SerializedName("appId")
        val appId: Long,
        @SerializedName("userId")
        val userId: String,
        @SerializedName("code")
        val code: String,
        @SerializedName("roomId")
        val roomId: String,
        @SerializedName("gameMode")
        val gameMode: String,
        @SerializedName("language")
        val language: String,
        @SerializedName("gameConfig")
        val gameConfig: JsGameConfig,
        @SerializedName("gsp")
        val gsp: Int
    ) {
        @Keep
        data class JsGameConfig(
            @SerializedName("sceneMode")
            val sceneMode: Int,
            @SerializedName("currencyIcon")
            val currencyIcon: String
        )
    }

    @Keep
    data class JsUpdateWalletRespData(
        @SerializedName("userId")
        val userId: String
    )
}
