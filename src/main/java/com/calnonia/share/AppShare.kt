/*
 * Shares the set shareEntity through a platform handler picked by shareType: 2, 3 and 4 map to the
 * Instagram, WhatsApp and Snapchat handlers. Callers must set shareEntity before calling share. If
 * popup is set, it must be an InviteShareCallback, because share casts it to that type to show a
 * loading popup. share then passes the entity straight to the success path, which closes that
 * loading popup and calls shareImage or shareLink depending on the entity's type.
 */
package com.calnonia.share

import androidx.fragment.app.FragmentActivity
import callbacks.ShareListener
import app.share2.InstagramShareHandler
import app.share2.ShareClientInfo
import app.share2.SnapchatShareHandler
import app.share2.WhatsAppShareHandler
import com.google.android.gms.internal.play_billing.LogUtils
import com.google.gson.Gson
import com.calnonia.dec.LoadingHelper
import com.calnonia.main.R
import com.calnonia.share.popup.InviteShareCallback
import com.calnonia.share.transform.ShareTransform
import com.vallelia.common.app.AppContext
import com.vallelia.common.base.getStringRes
import com.vallelia.common.util.ToastUtils
import entities.ImageShareEntity
import entities.LinkShareEntity
import app.base.ShareEntity

/**
 *
 * 分享
 */
class AppShare(val activity: FragmentActivity, val shareType: Int) {

    var shareEntity: ShareEntity? = null
    var popup: ShareListener? = null

    /**
     * Any shareType other than 2, 3 or 4 yields null. share then returns quietly without showing
     * any loading popup.
     */
    fun createStrategy(): ShareClientInfo? {
        return when (shareType) {
            2 -> {
                InstagramShareHandler(activity, popup)
            }

            3 -> {
                WhatsAppShareHandler(activity, popup)
            }

            4 -> {
                SnapchatShareHandler(activity, popup)
            }

            else -> {
                null
            }
        }
    }

    fun share() {
        // This check runs before the handler is chosen, so a missing entity throws even when
        // shareType is unsupported.
        if (shareEntity == null) throw  RuntimeException("需要传入Entity")

        val shareStrategy = createStrategy() ?: return

        val startListener = popup
        if (startListener != null) {
            shareEntity!!
            // A popup that is some other ShareListener type fails here with a ClassCastException.
            val callback = startListener as InviteShareCallback
            callback.loadingPopup = LoadingHelper.showLoading(callback.view.context, null, 8)
        }

        ShareTransform()
        val entity = shareEntity!!
        // The loading popup is dismissed before the type check. An entity that is neither
        // ImageShareEntity nor LinkShareEntity closes the popup but is never shared.
        val success: (ShareEntity) -> Unit = { sharedEntity ->
            val successListener = popup
            if (successListener != null) {
                shareEntity!!
                val callback = successListener as InviteShareCallback
                callback.loadingPopup?.dismiss()
            }
            if (sharedEntity is ImageShareEntity) {
                shareStrategy.shareImage(sharedEntity)
            }
            if (sharedEntity is LinkShareEntity) {
                shareStrategy.shareLink(sharedEntity)
            }
        }
        // the transform step only reports success, so this is never invoked
        val fail: (Throwable?) -> Unit = { e ->
            val failListener = popup
            if (failListener != null) {
                // The toast and the log run only when popup is set. With no popup, a failure would
                // produce no message at all.
                val exception = Exception(e)
                val failedEntity = shareEntity!!
                val callback = failListener as InviteShareCallback
                ToastUtils.show(R.string.share_fail.getStringRes(), AppContext.application!!)
                val message = exception.message
                LogUtils.w("分享出错: $message ||  " + Gson().toJson(failedEntity))
                callback.loadingPopup?.dismiss()
            }
        }
        // The success path runs at once on the entity read above, in the same call.
        success(entity)
    }
}
