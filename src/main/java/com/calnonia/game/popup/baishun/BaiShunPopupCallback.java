package com.calnonia.game.popup.baishun;

/**
 * 弹窗回调
 */
public interface BaiShunPopupCallback {
}
