/*
 * Runs when an invite-link request finishes. It always dismisses the loading popup first. It then
 * shows InviteUserPopup on the first live activity, with the action's invite data and the link, or
 * shows a share-failure toast when the link is null.
 */
package com.calnonia.web.js.action

import app.activity.ActivityCollector
import android.content.Context
import com.calnonia.main.R
import com.calnonia.main.popup.loading.LoadingPopup
import com.calnonia.share.popup.InviteUserPopup
import com.lxj.xpopup.XPopup
import com.vallelia.common.base.getStringRes
import com.vallelia.common.util.ToastUtils2

class InviteActionCallback(
    private val loadingPopup: LoadingPopup,
    private val context: Context,
    private val inviteJsAction: InviteJsAction
) : (String?) -> Unit {
    override fun invoke(url: String?) {
        loadingPopup.dismiss()
        if (url != null) {

            // Null, finishing and destroyed activities are skipped. If none are left, no popup is
            // shown.
            val showActivity = ActivityCollector.findActivities().firstOrNull {
                it != null && !it.isFinishing && !it.isDestroyed
            } ?: return

            // Missing invite data also ends quietly, after the loading popup is already gone.
            val inviteUser = inviteJsAction.inviteUserModel?.data ?: return

            InviteUserPopup(showActivity).apply {
                inviteData = inviteUser
                deepLink = url
            }.apply {
                // Starts from a fresh builder's default popup info, then sets a shadow background,
                // disables dragging and destroys the popup on dismiss.
                popupInfo = XPopup.Builder(showActivity).popupInfo.also {
                    it.hasShadowBg = true
                    it.enableDrag = false
                    it.isDestroyOnDismiss = true
                }
            }.show()
        } else {
            ToastUtils2.show(
                getStringRes(R.string.share_fail),
                context
            )
        }

    }
}

/** The invite data and link of the popup, under the names this callback sets them by. */
private var InviteUserPopup.inviteData: JSInviteUserModel.Data
    get() = mInviteData
    set(value) {
        mInviteData = value
    }

/**
 * Like inviteData, this reads and writes the popup's backing field directly.
 */
private var InviteUserPopup.deepLink: String
    get() = mDeepLink
    set(value) {
        mDeepLink = value
    }
