/*
 * Shows a share-options popup after setting its roomId, which onCreate needs to build its content.
 */
package com.calnonia.chr.ui.tools.share

import android.content.Context
import com.vallelia.common.base.showPopup

object ChatroomShareOptionsLauncher {

    fun show(context: Context, roomId: String) {
        ChatroomShareOptionsPopup(context).apply {
            this.roomId = roomId
        }.showPopup()
    }

}
