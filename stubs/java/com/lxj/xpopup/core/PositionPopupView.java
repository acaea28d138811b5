// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup whose content sits
// at the top of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import androidx.annotation.NonNull;

public abstract class PositionPopupView extends BasePopupView {

    public PositionPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplGravity() {
        return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }
}
