package com.calnonia.dec

import android.content.Context
import com.calnonia.imgsel.popup.PictureSelectPopup
import com.vallelia.common.base.showPopup
import com.vallelia.common.util.bean.PictureInfo

/** Lets the user pick one of the device's pictures in PictureSelectPopup; [onSelected] gets it. */
fun ActivityStack.Companion.selectPicture(context: Context, onSelected: (List<PictureInfo>) -> Unit) {
    PictureSelectPopup(context).apply { this.onSelected = onSelected }.showPopup()
}
