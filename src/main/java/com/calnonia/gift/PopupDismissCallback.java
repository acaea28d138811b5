/*
 * Closes the popup that owns an SVGA animation. onFinished casts the held PopupWindow according to
 * mode and dismisses it, while onStep ignores frame progress.
 */
package com.calnonia.gift;

import android.widget.PopupWindow;

/**
 * SVGA callback that dismisses the owning popup; {@code mode} selects its type.
 */
public final class PopupDismissCallback implements com.opensource.svgaplayer.SVGACallback {
    public final int mode;
    public final PopupWindow popupWindow;

    /**
     * Mode 0 requires a DoubleHitWinView and any other value a LevelUpPopupWindow. A mismatch
     * throws ClassCastException only when the animation finishes.
     */
    public PopupDismissCallback(PopupWindow popupWindow, int mode) {
        this.mode = mode;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onFinished() {
        int mode = this.mode;
        PopupWindow self = this.popupWindow;
        switch (mode) {
            case 0:
                ((DoubleHitWinView) self).dismiss();
                break;
            default:
                ((LevelUpPopupWindow) self).dismiss();
                break;
        }
    }

    @Override
    public final void onStep(int frame, double percentage) {
    }
}
