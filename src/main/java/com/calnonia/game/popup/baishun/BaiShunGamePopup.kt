/*
 * Runs an HTML5 game in a bottom sheet. Callers fill authBean, gameInfo, extraData and gameRootDir
 * before the sheet is created. onCreate turns those fields into a
 * BaiShunJsBridge.JsRespGetConfigData, gives it to a BaiShunGameView placed in the binding's
 * container, and loads web-mobile/index.html from the game directory. Game status comes back
 * through a BaiShunPopupHolder that wraps this popup. onDismiss destroys the view, so each showing
 * starts with a new one.
 */
package com.calnonia.game.popup.baishun

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.v_2
import app.binding.PopupAppBaiShunGamePopupBinding
import com.calnonia.game.api.BaiShunGameAuthRespBean
import com.calnonia.game.api.BaiShunGameListBean
import com.calnonia.game.core.baishun.BaiShunGameView
import com.calnonia.game.core.baishun.BaiShunJsBridge
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.login.user.loginUid
import com.calnonia.main.R
import com.lxj.xpopup.core.BottomPopupView
import locale.LocaleConstants
import java.io.File
import java.util.Locale

class BaiShunGamePopup(context: Context) : BottomPopupView(context) {

    private val mViewBinding: PopupAppBaiShunGamePopupBinding by lazy {
        PopupAppBaiShunGamePopupBinding.bind(popupImplView)
    }

    private var gameView: BaiShunGameView? = null

    internal var watchListener: BaiShunPopupCallback? = null

    var authBean: BaiShunGameAuthRespBean? = null
    var gameInfo: BaiShunGameListBean.GameBean? = null
    var extraData: String? = null
    var gameRootDir: File? = null

    override fun getImplLayoutId(): Int = R.layout.popup_app_bai_shun_game_popup

    override fun getMaxWidth(): Int = -1

    private var exiting = false
    /**
     * Returns false without calling dismiss() while exiting is true; otherwise calls dismiss() and returns
     * true.
     */
    override fun onBackPressed(): Boolean {
        if (exiting) {
            return false
        }
        dismiss()
        return true
    }

    override fun onCreate() {
        // The game view is created once and reused across calls; onDismiss() destroys it and clears the
        // field, so the next call builds a fresh one.
        if (gameView == null) {
            gameView = BaiShunGameView(context)
            mViewBinding.container.addView(
                gameView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        val view = gameView!!

        // A new holder is assigned on every onCreate, so the view's listener always points at this
        // popup even when the view is reused.
        view.gameStatusListener = BaiShunPopupHolder(this@BaiShunGamePopup)

        val gameInfo = this.gameInfo

        val authBean = this.authBean
        val extraData = this.extraData
        // A config is built only when both gameInfo and authBean are set. Without it, the check
        // below loads nothing and the container stays empty.
        val config = if (gameInfo != null && authBean != null) {
            val locale = v_2.y()
            // The locale from v_2.y() is compared against exact Locale values. Simplified Chinese
            // gives "0", the Emirates Arabic locale gives "7", and every other locale, the UK
            // locale included, falls through to "2".
            val languageCode = when (locale) {
                Locale.SIMPLIFIED_CHINESE -> "0"
                LocaleConstants.arabEmiratesLocale -> "7"
                LocaleConstants.ukLocale -> "2"
                else -> "2"
            }
            // Missing auth strings become empty strings, appId becomes 0, and roomId becomes
            // extraData or "". gameMode is "3" when gameOrientation is 2 and "2" for any other
            // value.
            BaiShunJsBridge.JsRespGetConfigData(
                appChannel = authBean.appChannel.orEmpty(),
                appId = authBean.appId ?: 0L,
                userId = LoginSessionStore.getLoginUid().toString(),
                code = authBean.code.orEmpty(),
                roomId = extraData.orEmpty(),
                gameMode = if (gameInfo.gameOrientation == 2)"3" else "2",
                language = languageCode,
                gameConfig = BaiShunJsBridge.JsRespGetConfigData.JsGameConfig(
                    sceneMode = 0, currencyIcon = "https://cdn.example/MTcyMDY5NDMxNzM5NSMzODQjd2VicA==.webp"
                ),
                gsp = 101
            )
        } else {
            null
        }

        val gameDirectory = this@BaiShunGamePopup.gameRootDir
        // Both the config and a game directory are required. If either is null, the view is left
        // blank and no URL is loaded.
        if (null != config && null != gameDirectory) {
            // file url must have 3 "/", use canonicalPath to get "without duplicated slash path"
            val gameFilePath = "file://" + gameDirectory.canonicalPath + "/web-mobile/index.html"
            view.gameConfig = config
            view.loadUrl(gameFilePath)
            if (null != gameInfo) {
                // The navigation space is hidden for gameOrientation 2 and shown otherwise. The
                // same orientation value picks gameMode "3" above.
                mViewBinding.navigationSpace.isVisible = !(gameInfo.gameOrientation == 2)
            }
        }
    }

    fun setWatchListener(listener: BaiShunPopupCallback) {
        watchListener = listener
    }

    /**
     * Destroying the view and clearing the field makes the next onCreate build a fresh view and
     * add it to the container again.
     */
    override fun onDismiss() {
        gameView?.destroy()
        gameView = null
    }

    /** Whether the game reported that it has loaded. */
    var isGameLoaded = false
}
