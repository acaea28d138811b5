/*
 * Shows a confirmation dialog with a room's cover, its title and a heading that holds a user
 * count, then reports the confirm tap through callback. Both values are read through keyed
 * delegates when the view is built, so they must be stored before the view is created. If the room
 * info is missing, the dialog closes at once and binds nothing.
 */
package com.calnonia.chr.ui.tools.share

import android.os.Bundle
import android.view.View
import app.binding.ShareRoomCheckTipBinding
import coil.transform.RoundedCornersTransformation
import com.calnonia.main.R
import com.calnonia.main.base.ImageUtils
import com.calnonia.main.chatroom.model.RoomInfoResp
import com.vallelia.common.base.dpToPx
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.ui.BaseThemeDialogFragment
import com.vallelia.common.util.BundleUtils
import com.vallelia.common.util.setValue

class ShareRoomCheckDialog : BaseThemeDialogFragment() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_share_room_check_tip
    }

    /**
     * Backs the data property, storing and reading the room info under KEY_ROOM_INFO_RESP.
     */
    private val roomInfoRespDelegate =
        BundleUtils.createKeyed<ShareRoomCheckDialog, RoomInfoResp>(this, KEY_ROOM_INFO_RESP)
    private var data: RoomInfoResp? by roomInfoRespDelegate

    private val userCountDelegate =
        BundleUtils.createKeyed<ShareRoomCheckDialog, Int>(this, KEY_USER_COUNT)
    private var userCount: Int? by userCountDelegate

    var callback: ((Any?) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ShareRoomCheckTipBinding.bind(view)
        val localRoomInfoResp = data
        // Without room info there is nothing to render, so the dialog dismisses itself before
        // touching any view.
        if (localRoomInfoResp == null) {
            requireActivity()
            dismiss()
            return
        }
        val radius = 8.dpToPx()
        ImageUtils.loadImageWithBuilder(binding.idCoverIv, localRoomInfoResp.cover) {
            transformations(RoundedCornersTransformation(radius))
        }
        // Swaps the literal "XX" in the string resource for the count: a count of 3 puts "3"
        // there, and a null count gives the text "null".
        binding.idTitleTv.text =
            getString(R.string.share_other_user_str).replace("XX", userCount.toString())
        binding.idContentTv.text = localRoomInfoResp.title
        binding.idConfirm.setDefaultDebounceClick {
            // The dialog is dismissed before the callback runs, and the callback always receives
            // null.
            dismissAllowingStateLoss()
            callback?.invoke(null)
        }
    }

    companion object {
        private const val KEY_ROOM_INFO_RESP = "roomInfoResp"
        private const val KEY_USER_COUNT = "userCount"
    }
}
