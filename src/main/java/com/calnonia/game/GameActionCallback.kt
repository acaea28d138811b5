package com.calnonia.game

import android.content.Context
import callback.ActionCallback
import com.calnonia.main.popup.loading.LoadingPopup

/**
 * A game launch's callback, with what the launch was opened with: the loading popup, the game id,
 * the context and the room id, and what to do when a step fails.
 */
interface GameActionCallback : ActionCallback {
    val onLaunchFail: (String) -> Unit
    val loadingPopup: LoadingPopup
    val gameData: Long
    val context: Context
    val extraData: String
}

/** Told of each launch step's result; the game's page opening counts as the game list's success. */
interface OnGameStatusInfoChangeListener : GameActionCallback {
    fun onResult(requestAction: RequestAction, content: Any?, success: Boolean, code: Int, errorMsg: String)

    override fun onGameOpened() = onResult(RequestAction.GET_GAME_LIST, null, true, 0, "")
}

/** Opens a game (again, after its cached files failed to load). */
object GameOpener {
    fun open(gameId: Long, context: Context, roomId: String) = GameCenter.openBaiShunGame(gameId, context, roomId)
}
