/*
 * Holds one BaiShunGamePopup, set once in the constructor, behind the BaiShunGameCore type.
 */
package com.calnonia.game.popup.baishun;

import com.calnonia.game.core.baishun.BaiShunGameCore;

/**
 * 持有游戏弹窗
 */
public final class BaiShunPopupHolder implements BaiShunGameCore {
    public final BaiShunGamePopup popup;

    public BaiShunPopupHolder(BaiShunGamePopup popup) {
        this.popup = popup;
    }
}
