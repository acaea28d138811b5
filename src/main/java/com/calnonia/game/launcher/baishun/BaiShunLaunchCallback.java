/*
 * Handles a failed game page for one game. onReceivedError logs the game's id and version and asks
 * BaiShunGameDownloader to remove that version's cached download. The error reaches the launcher
 * only from the removal's completion callback. onLaunchFailed takes the same path, and
 * getGameHelper returns the launcher.
 */
package com.calnonia.game.launcher.baishun;

import com.google.android.gms.internal.play_billing.LogUtils;
import com.calnonia.game.api.BaiShunGameListBean;
import com.calnonia.game.loader.baishun.BaiShunGameDownloader;
import com.calnonia.game.popup.baishun.BaiShunPopupCallback;

/**
 * 游戏弹窗回调，游戏打开失败时交给 launcher 处理
 */
public final class BaiShunLaunchCallback implements BaiShunPopupCallback {
    public final BaiShunGameListBean.GameBean gameBean;
    public final BaiShunGameLauncher launcher;

    public BaiShunLaunchCallback(BaiShunGameListBean.GameBean gameBean, BaiShunGameLauncher launcher) {
        this.gameBean = gameBean;
        this.launcher = launcher;
    }

    public final void onReceivedError() {
        BaiShunGameListBean.GameBean bean = this.gameBean;
        LogUtils.i("BaiShunGameHelper", "游戏打开失败: gameId=" + bean.getGameId() + ", version=" + bean.getGameVersion());
        // Because the launcher is notified inside the completion lambda, it hears of the error
        // only after the removal has reported back. The lambda returns Unit, as the Kotlin
        // callback type requires.
        BaiShunGameDownloader.INSTANCE.removeDownloadCache(bean.getGameId(), bean.getGameVersion(), () -> { launcher.onReceivedError(); return kotlin.Unit.INSTANCE; });
    }

    /** The game's page failed to load. */
    public final void onLaunchFailed() {
        onReceivedError();
    }

    public final BaiShunGameLauncher getGameHelper() {
        return launcher;
    }
}
