package com.calnonia.gift;

/**
 * 持有全屏礼物展示弹窗
 */
public final class GiftPopupHolder implements com.ss.ugc.android.alpha_player.IPlayerAction {
    public final ScreenGiftShowPopupWindow giftPopup;

    public GiftPopupHolder(ScreenGiftShowPopupWindow giftPopup) {
        this.giftPopup = giftPopup;
    }

    /** The video's end finishes the popup, which frees it for the next effect. */
    @Override
    public void endAction() {
        giftPopup.finish();
    }
}
