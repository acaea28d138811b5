package com.calnonia.gift;

/**
 * 持有全屏礼物展示弹窗
 */
public final class GiftPopupHolder {
    public final ScreenGiftShowPopupWindow giftPopup;

    /**
     * Only holds the popup reference and adds no lifecycle handling.
     */
    public GiftPopupHolder(ScreenGiftShowPopupWindow giftPopup) {
        this.giftPopup = giftPopup;
    }
}
