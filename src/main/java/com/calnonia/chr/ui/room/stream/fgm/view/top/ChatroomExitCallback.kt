/*
 * Finishes a room logout started by LogoutAction. Both outcomes switch to the main dispatcher in
 * the fragment's lifecycle scope and dismiss the loading popup, but only success finishes the
 * activity.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.top

import com.calnonia.main.chatroom.ChatroomCallback
import com.calnonia.main.popup.loading.LoadingPopup
import com.vallelia.common.base.launchInLifecycleScope
import kotlinx.coroutines.Dispatchers

internal class ChatroomExitCallback(
    val topLayout: ChatroomTopLayout,
    val loadingPopup: LoadingPopup
) : ChatroomCallback<Unit> {

    override fun onResult(r: Unit) {
        topLayout.fgm.launchInLifecycleScope(Dispatchers.Main) {
            loadingPopup.dismiss()
            topLayout.fgm.requireActivity().finish()
        }
    }

    /**
     * The error message is ignored, and the user stays in the room.
     */
    override fun onError(msg: String) {
        topLayout.fgm.launchInLifecycleScope(Dispatchers.Main) {
            loadingPopup.dismiss()
        }
    }

}
