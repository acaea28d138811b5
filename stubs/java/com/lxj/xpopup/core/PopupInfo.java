// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the options of one popup, set by
// XPopup.Builder and read by BasePopupView.
package com.lxj.xpopup.core;

import android.graphics.Color;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public int shadowBgColor = Color.parseColor("#7F000000");
    public boolean hasBlurBg = false;
    public boolean hasStatusBar = true;
    public boolean hasNavigationBar = true;
    public boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public boolean enableDrag = true;
    public boolean isDarkTheme = false;
    public boolean isDestroyOnDismiss = false;
    /** Shows the popup inside the activity's decor view instead of a window of its own. */
    public boolean isViewMode = false;
    /** Whether the popup rises above the soft keyboard (kept for the popup; the stand-in has no keyboard). */
    public boolean isMoveUpToKeyboard = true;
    public PopupAnimation popupAnimation = null;
    public int animationDuration = 300;
    public XPopupCallback xPopupCallback = null;
}
