// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: showing and hiding the soft
// keyboard, and measuring how much of a window it covers.
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {
    /** The keyboard height last measured by a popup that moved up for it. */
    public static int sDecorViewInvisibleHeightPre;

    private KeyboardUtils() {
    }

    /** The height of the window's decor view hidden by the soft keyboard, 0 when it is down. */
    public static int getDecorViewInvisibleHeight(Window window) {
        if (window == null) return 0;
        View decorView = window.getDecorView();
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        int hidden = Math.abs(decorView.getBottom() - visible.bottom);
        // The navigation bar alone also hides a strip; only more than that is the keyboard.
        return hidden <= XPopupUtils.getNavBarHeight(decorView.getContext()) ? 0 : hidden;
    }

    public static void showSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
