/*
 * Opens a BaiShun game by id inside a room, behind a loading popup. It shows the popup and then
 * builds a BaiShunGameLauncher with three hooks. The first hook picks the matching game from the
 * fetched list. The second downloads the game and shows its progress in the popup. The third
 * reacts to request results. After that, it launches with the room id. A failed list fetch shows a
 * toast and an error message, then closes the popup after 1 s; a successful one closes it after 2
 * s.
 */
package com.calnonia.game

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.coroutine.launchCoroutine
import com.calnonia.dec.LoadingHelper as ActivityStack
import com.calnonia.game.launcher.baishun.BaiShunGameLauncher
import com.calnonia.game.loader.baishun.BaiShunGameDownloader
import com.calnonia.main.R
import com.vallelia.common.base.dismissSafely
import com.vallelia.common.base.getStringRes
import com.vallelia.common.util.ToastUtils2
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay

object GameCenter {

    fun openBaiShunGame(gameId: Long, context: Context, roomId: String) {

        // Every callback below writes to or dismisses this one popup.
        val loadingPopup = ActivityStack.showLoadingPopup(context, getStringRes(R.string.game_config_pulling), 8)
        val onGameDownloading = getStringRes(R.string.game_download_progress)

        // Toasts the message, shows it in the popup so the user can read it, then dismisses the
        // popup 1000 ms later on a new MainScope.
        val onFail: (String) -> Unit = { errorMsg ->
            ToastUtils2.showToast(errorMsg, context)
            loadingPopup.setText(errorMsg)
            launchCoroutine(MainScope()) {
                delay(1000)
                loadingPopup.dismissSafely()
            }
        }

        // The context must be a FragmentActivity, or this cast throws ClassCastException.
        val baiShunGameLauncher = BaiShunGameLauncher(context as FragmentActivity, context)
        // Returns the first entry whose gameId equals the requested id, or null if the list is
        // null or has no match.
        baiShunGameLauncher.mGameInfoFilter = { listData ->
            listData.list?.find { gameBean ->
                gameBean.gameId == gameId
            }
        }
        // Null bean fields fall back to "", 0 and "" before the download check.
        baiShunGameLauncher.mGameDownloader = { gameBean ->
            BaiShunGameDownloader.downloadGameOrNot(
                gameBean.downloadUrl ?: "",
                gameBean.gameId ?: 0,
                gameBean.gameVersion ?: "", {
                        // The first callback shows the waiting text. The second shows progress;
                        // for example, 40 gives "<download text>: 40%".
                        loadingPopup.setText(getStringRes(R.string.game_wait_for_download))
                    }, { progress, _, _ ->
                        loadingPopup.setText("$onGameDownloading: " + progress + "%")
                    })
        }
        // Exposes the failure handler, popup, game id, context and room id through the listener's
        // properties.
        baiShunGameLauncher.mOnActionCallback = object : OnGameStatusInfoChangeListener {
            override val onLaunchFail = onFail
            override val loadingPopup = loadingPopup
            override val gameData = gameId
            override val context = context
            override val extraData = roomId

            override fun onResult(requestAction: RequestAction, content: Any?, success: Boolean, code: Int, errorMsg: String) {
                // Only GET_GAME_LIST acts here. The DOWNLOAD, SET_LOGIN_DATA and LOGIN branches do
                // nothing.
                when (requestAction) {
                    RequestAction.GET_GAME_LIST -> {
                        if (!success) {
                            onFail(errorMsg)
                        } else {
                            onLaunching()
                        }
                    }
                    RequestAction.DOWNLOAD -> {

                    }
                    RequestAction.SET_LOGIN_DATA -> {
                    }
                    RequestAction.LOGIN -> {

                    }
                }
            }

            // Closes the loading popup a moment after the game starts launching
            fun onLaunching() {
                // The popup stays visible for 2000 ms after a successful list fetch.
                launchCoroutine(MainScope()) {
                    delay(2000)
                    loadingPopup.dismissSafely()
                }
            }
        }

        // All three hooks are assigned before this call.
        baiShunGameLauncher.launch(roomId)
    }
}
