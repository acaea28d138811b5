package com.calnonia.chr.ui.room.stream.fgm.view.top

import android.content.Context
import com.calnonia.dec.ActivityStack
import com.calnonia.main.popup.loading.LoadingPopup
import com.lxj.xpopup.XPopup

/** A loading popup with text, dragging and outside touch as given; it shows when its caller calls show. */
fun ActivityStack.Companion.createLoadingPopup(
    context: Context,
    text: String?,
    enableDrag: Boolean,
    dismissOnTouchOutside: Boolean,
): LoadingPopup {
    val popup = LoadingPopup(context)
    if (!text.isNullOrEmpty()) popup.setText(text)
    XPopup.Builder(context).enableDrag(enableDrag).dismissOnTouchOutside(dismissOnTouchOutside).asCustom(popup)
    return popup
}
