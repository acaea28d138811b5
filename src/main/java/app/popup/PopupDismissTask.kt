package app.popup

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.game.launcher.baishun.BaiShunLauncherHolder
import com.calnonia.game.popup.baishun.BaiShunGamePopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupStatus
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.util.KeyboardUtils
import theme.ThemeColors

/**
 * Mirror of PopupShowTask: marks the status Dismiss and moves the lifecycle to STOPPED, then
 * detaches the popup.
 */
class PopupDismissTask(val popupView: BasePopupView) : Runnable {
    override fun run() {
        popupView.popupStatus = PopupStatus.Dismiss
        popupView.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        // Without popupInfo the method stops after the lifecycle change, and the view is neither removed
        // nor dismissed.
        val popup = popupView.popupInfo ?: return

        if (popup.autoOpenSoftInput && popupView is PartShadowPopupView) {
            KeyboardUtils.hideSoftInput(popupView)
        }

        //回调关闭
        popupView.onDismiss()
        val delay = ThemeColors.animDuration
        val b1 = popupView.popupInfo.xPopupCallback
        // These casts only check types. They run only for BaiShunGamePopup with its launcher bridge.
        if (b1 is BaiShunLauncherHolder && popupView is BaiShunGamePopup) {
            val actionCallback = (b1 as BaiShunLauncherHolder).launcher.mOnActionCallback
            popupView as BaiShunGamePopup
            // 该回调在弹窗关闭时不做其他处理
            actionCallback as? LogUtils
        }

        // In view mode, focus is handed back to the content view before the popup is removed.
        if (popupView.popupInfo.isViewMode && popupView.getWindowDecorView() != null) {
            val v = popupView.getWindowDecorView().findViewById<View>(android.R.id.content)
            if (v != null) {
                v.isFocusable = true
                v.isFocusableInTouchMode = true
            }
        }
        val popupInfo = popupView.popupInfo
        // View mode detaches the popup from its parent; otherwise its dialog is dismissed if present.
        if (popupInfo != null && popupInfo.isViewMode) {
            val parent = popupView.getParent() as ViewGroup?
            parent?.removeView(popupView)
        } else {
            popupView.dialog?.dismiss()
        }

    }
}
