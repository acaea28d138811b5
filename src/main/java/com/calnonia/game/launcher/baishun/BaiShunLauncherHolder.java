/*
 * Acts as an XPopup callback and only stores the BaiShunGameLauncher given to its constructor.
 */
package com.calnonia.game.launcher.baishun;

import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * 持有 BaiShunGameLauncher 的回调
 */
public final class BaiShunLauncherHolder implements XPopupCallback {
    public final BaiShunGameLauncher launcher;

    public BaiShunLauncherHolder(BaiShunGameLauncher launcher) {
        this.launcher = launcher;
    }
}
