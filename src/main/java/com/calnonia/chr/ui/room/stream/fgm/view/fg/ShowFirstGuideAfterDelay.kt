/*
 * Waits one second, then shows the first-time chatroom guide popup. It shows only when guides are
 * not disabled and the stored CTR_FIRST_GUIDE_ENABLE flag is still true, which defaults to true.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.fg

import com.calnonia.chr.ui.room.stream.fgm.view.foreground.ChatroomForegroundLayout
import com.calnonia.chr.ui.room.stream.popup.guide.ChatroomFirstGuidePopup
import com.vallelia.common.base.showPopup
import com.vallelia.common.sp.DataStoreUtil
import kotlinx.coroutines.delay
import util.FontResultCallback

internal suspend fun ChatroomForegroundLayout.showFirstGuideAfterDelay() {
    delay(1000)
    val context = fragment.requireContext()

    if (!FontResultCallback.isGuideDisabled() && DataStoreUtil.readPreference(
            true,
            "CTR_FIRST_GUIDE_ENABLE"
        )
    ) {
        // The flag is cleared synchronously before showing, so later calls skip the popup even if
        // this one is dismissed at once.
        DataStoreUtil.savePreferenceSync(
            false,
            "CTR_FIRST_GUIDE_ENABLE"
        )
        ChatroomFirstGuidePopup(
            context
        ).showPopup()
    }
}
