package app.popup

import androidx.lifecycle.Lifecycle
import com.calnonia.game.GameLaunchRequest
import com.calnonia.game.launcher.baishun.BaiShunLauncherHolder
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupStatus
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * Finishes showing: marks the status Show and moves the lifecycle to RESUMED before the optional
 * steps below.
 */
class PopupShowTask(val popupView: BasePopupView) : Runnable {
    override fun run() {
        popupView.popupStatus = PopupStatus.Show
        popupView.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        if (popupView is FullScreenPopupView) {
            popupView.focusAndProcessBackPress()
        }
        val popupInfo = popupView.popupInfo
        if (popupInfo != null) {
            val b = popupInfo.xPopupCallback
            // Only a bridge of the launcher holder type is used; a bridge of another type is
            // skipped.
            if (b is BaiShunLauncherHolder) {
                (b.launcher.mOnActionCallback as? GameLaunchRequest)?.showLaunching()
            }
        }
        if (popupView.getHostWindow() != null) {
            // Only runs while the keyboard covers the window and the popup has not moved up. The
            // height is stored in sDecorViewInvisibleHeightPre before the follow-up task is posted.
            if (com.lxj.xpopup.util.KeyboardUtils.getDecorViewInvisibleHeight(popupView.getHostWindow()) > 0 && !popupView.hasMoveUp) {
                com.lxj.xpopup.util.KeyboardUtils.sDecorViewInvisibleHeightPre = com.lxj.xpopup.util.KeyboardUtils.getDecorViewInvisibleHeight(popupView.getHostWindow())
                popupView.post(BinderCallback(3, popupView))
            }
        }
    }


}
