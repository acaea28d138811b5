/*
 * Loads a game list, picks one game from it, gets that game's local files and an auth response,
 * then shows a bottom-sheet popup that runs the game. launch drives these steps as a chain of
 * LiveData observers tied to lifecycleOwner, where each result starts the next step. A null at the
 * list, filter, download or auth step ends the chain and reports a string resource through
 * onLaunchFail. Before launch, the caller must set mOnActionCallback, mGameDownloader and
 * mGameInfoFilter, and mOnActionCallback must be a GameActionCallback for the casts to succeed.
 */
package com.calnonia.game.launcher.baishun

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callback.ActionCallback
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.game.GameActionCallback
import com.calnonia.game.GameOpener
import com.calnonia.game.api.BaiShunGameAuthRespBean
import com.calnonia.game.api.BaiShunGameListBean
import com.calnonia.game.popup.baishun.BaiShunGamePopup
import com.calnonia.main.R
import com.calnonia.main.http.NetCallHelper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.vallelia.common.base.getStringRes
import java.io.File
import unnamed.GameService

internal class BaiShunGameLauncher(
    private val context: Context, private val lifecycleOwner: LifecycleOwner
) {
    /**
     * Only showGamePopup sets this, so calling launch after the popup has been shown throws.
     */
    var mPopup: BaiShunGamePopup? = null
    lateinit var mOnActionCallback: ActionCallback
    /**
     * If this returns null LiveData, launch ends quietly with no failure callback; if the LiveData
     * emits null, launch treats it as a download failure.
     */
    lateinit var mGameDownloader: (BaiShunGameListBean.GameBean) -> LiveData<File?>?
    lateinit var mGameInfoFilter: (BaiShunGameListBean) -> BaiShunGameListBean.GameBean?

    private val mGameList by lazy {
        // Caches the last list fetched on this instance; a failed fetch leaves it empty, so the
        // next request goes to the network again.
        MutableLiveData<BaiShunGameListBean?>()
    }

    fun launch(
        roomId: String
    ) {
        if (mPopup != null) throw RuntimeException("不要重复使用Launcher")
        // Each LiveData emission re-runs the rest of the chain, so the filter, download and auth
        // steps run again for every list value.
        requestGameList().observe(lifecycleOwner) { gameInfo ->
            if (gameInfo == null) {
                LogUtils.d(TAG, "游戏列表加载出错")
                (mOnActionCallback as GameActionCallback).onLaunchFail.invoke(getStringRes(R.string.game_list_load_fail))
                return@observe
            }
            val gameBeanInfo = mGameInfoFilter.invoke(gameInfo) //获取游戏信息
            if (gameBeanInfo == null) {
                LogUtils.d(TAG, "游戏信息获取失败")
                (mOnActionCallback as GameActionCallback).onLaunchFail.invoke(getStringRes(R.string.game_list_load_fail))
                return@observe
            }
            // The directory from this step becomes the popup's gameRootDir.
            val localGameInfo = mGameDownloader.invoke(gameBeanInfo)
            localGameInfo?.observe(lifecycleOwner) { gameRootDir ->
                if (gameRootDir == null) {
                    LogUtils.d(TAG, "游戏下载失败")
                    (mOnActionCallback as GameActionCallback).onLaunchFail.invoke(getStringRes(R.string.game_download_fail))
                    return@observe
                }
                // 游戏授权码请求
                requestGetGameAuth().observe(lifecycleOwner) { authResp ->
                    if (authResp == null) {
                        LogUtils.d(TAG, "获取游戏授权失败")
                        (mOnActionCallback as GameActionCallback).onLaunchFail.invoke(getStringRes(R.string.game_auth_fail))
                        return@observe
                    }
                    LogUtils.i(TAG, "游戏弹窗启动成功")
                    showGamePopup(gameRootDir, gameBeanInfo, authResp, roomId)
                }
            }
        }
    }

    // Uses the cached game list if present, otherwise requests it and caches the result
    private fun requestGameList(): MutableLiveData<BaiShunGameListBean?> {
        // Each call returns a new LiveData, so launch sees only this request's result; on a cache
        // hit the value is already set, and the observer gets it once lifecycleOwner is active.
        val resultLiveData = MutableLiveData<BaiShunGameListBean?>()
        if (mGameList.value != null) {
            resultLiveData.value = mGameList.value
        } else {
            NetCallHelper.launchApiCallInLifecycle(
                lifecycleOwner,
                GameService::class.java,
                {
                    it.fetchGameList()
                },
                {
                    resultLiveData.value = it.data
                    mGameList.value = it.data
                },
                {
                    // Null tells launch to report the list-load failure.
                    resultLiveData.value = null
                })
        }
        return resultLiveData
    }

    /**
     * The auth response is never cached, so every launch asks for a new one.
     */
    private fun requestGetGameAuth(): MutableLiveData<BaiShunGameAuthRespBean?> {
        val resultLiveData: MutableLiveData<BaiShunGameAuthRespBean?> =
            MutableLiveData<BaiShunGameAuthRespBean?>()
        NetCallHelper.launchApiCallInLifecycle(
            lifecycleOwner,
            GameService::class.java,
            {
                it.requestAuthCode()
            },
            {
                resultLiveData.value = it.data
            },
            {
                resultLiveData.value = null
            })
        return resultLiveData
    }

    private fun showGamePopup(
        gameRootDir: File,
        gameBeanInfo: BaiShunGameListBean.GameBean,
        authResp: BaiShunGameAuthRespBean,
        roomId: String
    ) {
        val popup = BaiShunGamePopup(context)
        popup.gameRootDir = gameRootDir
        popup.gameInfo = gameBeanInfo
        popup.authBean = authResp
        // The room id reaches the popup only as extraData.
        popup.extraData = roomId
        popup.setWatchListener(
            BaiShunLaunchCallback(
                gameBeanInfo,
                this@BaiShunGameLauncher
            )
        )
        mPopup = popup
        val popupInfo = XPopup.Builder(context).popupInfo
        popupInfo.isDismissOnTouchOutside = false
        // With destroy-on-dismiss, the popup can't be shown again after it closes.
        popupInfo.isDestroyOnDismiss = true
        popupInfo.popupAnimation = PopupAnimation.TranslateFromBottom
        popupInfo.animationDuration = 1000
        // The navigation bar is turned off only when gameOrientation equals 2.
        popupInfo.hasNavigationBar = gameBeanInfo.gameOrientation != 2
        // The holder keeps a reference to this launcher so popup lifecycle events can reach it.
        popupInfo.xPopupCallback = BaiShunLauncherHolder(this@BaiShunGameLauncher)
        // Replaces the popup's own info with this one, so the settings above take effect when show
        // runs.
        mPopup!!.popupInfo = popupInfo
        mPopup!!.show()
    }

    // Called when the game popup reports a load error
    fun onReceivedError() {
        val actionCallback = mOnActionCallback as GameActionCallback
        // Closes the loading popup before GameOpener opens the game again with the callback's
        // stored game data, context and extra data.
        actionCallback.loadingPopup.dismiss()
        GameOpener.open(actionCallback.gameData, actionCallback.context, actionCallback.extraData)
    }

    companion object {
        private const val TAG = "BaiShunGameHelper"
    }
}
