/*
 * Share listener used by the invite popup: on a successful share it shows a toast and dismisses
 * loadingPopup if one has been set, and view returns the popup passed to the constructor.
 */
package com.calnonia.share.popup

import app.base.ShareEntity
import callbacks.ShareListener
import com.calnonia.main.R
import com.calnonia.main.popup.loading.LoadingPopup
import com.vallelia.common.app.AppContext
import com.vallelia.common.base.getStringRes
import com.vallelia.common.util.ToastUtils2

internal class InviteShareCallback(private val popup: InviteUserPopup) : ShareListener {
    /**
     * Starts as null, and onShareSuccess then skips the dismissal.
     */
    var loadingPopup: LoadingPopup? = null

    override fun onShareSuccess(shareEntity: ShareEntity) {
        ToastUtils2.show(getStringRes(R.string.share_success), AppContext.application!!)
        loadingPopup?.dismiss()
    }

    /** The invite popup that started the share. */
    val view: InviteUserPopup get() = popup
}
