package com.calnonia.game.core.baishun

import androidx.annotation.Keep

class BaiShunJsBridge {

    @Keep
    data class JsReqGetConfigData(
        @l9.b_2("jsCallback")
        val jsCallback: String?
    )

    @Keep
    data class JsRespGetConfigData(
        @l9.b_2("appChannel")
        val appChannel: String,
        @l9.b_2("appId")
        val appId: Long,
        @l9.b_2("userId")
        val userId: String,
        @l9.b_2("code")
        val code: String,
        @l9.b_2("roomId")
        val roomId: String,
        @l9.b_2("gameMode")
        val gameMode: String,
        @l9.b_2("language")
        val language: String,
        @l9.b_2("gameConfig")
        val gameConfig: JsGameConfig,
        @l9.b_2("gsp")
        val gsp: Int
    ) {
        @Keep
        data class JsGameConfig(
            @l9.b_2("sceneMode")
            val sceneMode: Int,
            @l9.b_2("currencyIcon")
            val currencyIcon: String
        )
    }

    @Keep
    data class JsUpdateWalletRespData(
        @l9.b_2("userId")
        val userId: String
    )
}
