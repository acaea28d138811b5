// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup whose content sits
// at the top of the screen, across its width.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import androidx.annotation.NonNull;
import com.lxj.xpopup.core.BasePopupView;

public abstract class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplGravity() {
        return Gravity.TOP;
    }

    @Override
    protected boolean fillsWidth() {
        return true;
    }
}
