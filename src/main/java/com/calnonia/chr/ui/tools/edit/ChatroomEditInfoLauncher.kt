package com.calnonia.chr.ui.tools.edit

import android.content.Context
import com.vallelia.common.base.showPopup

object ChatroomEditInfoLauncher {
    fun show(context: Context, roomId: String) {
        val popup = ChatroomEditInfoPopup(context)
        popup.roomId = roomId
        // onRefresh is a no-op here, so callers get no refresh callback.
        popup.onRefresh = {}
        popup.showPopup()
    }
}
