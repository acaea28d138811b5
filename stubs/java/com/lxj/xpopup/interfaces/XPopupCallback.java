// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the callback told when a popup
// has shown and when it has dismissed.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    default void onShow(BasePopupView popupView) {
    }

    default void onDismiss(BasePopupView popupView) {
    }
}
