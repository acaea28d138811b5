// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup whose content sits
// at the bottom of the screen, across its width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import androidx.annotation.NonNull;

public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected boolean fillsWidth() {
        return true;
    }
}
