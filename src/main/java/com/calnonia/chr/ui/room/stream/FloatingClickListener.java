/*
 * Forwards each click, with its view, to the floating window manager's onCloseClick.
 */
package com.calnonia.chr.ui.room.stream;

import android.view.View;

public final class FloatingClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatroomFloatingWindowManager.INSTANCE.onCloseClick(view);
    }
}
