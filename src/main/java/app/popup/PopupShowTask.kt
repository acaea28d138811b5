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
        popupView.e = PopupStatus.Show
        popupView.p.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        if (popupView is FullScreenPopupView) {
            popupView.n()
        }
        val popupInfo = popupView.a_2
        if (popupInfo != null) {
            val b = popupInfo.bridge
            // A non-null bridge is cast unchecked; a bridge of another type throws
            // ClassCastException.
            if (b != null) {
                ((b as BaiShunLauncherHolder).launcher.mOnActionCallback as GameLaunchRequest).showLaunching()
            }
        }
        if (popupView.getHostWindow() != null) {
            // Only runs for a positive f reading when l is false. The reading is stored in x
            // before the follow-up task is posted.
            if (com.lxj.xpopup.util.a.f(popupView.getHostWindow()) > 0 && !popupView.l) {
                com.lxj.xpopup.util.a.x = com.lxj.xpopup.util.a.f(popupView.getHostWindow())
                popupView.post(BinderCallback(3, popupView))
            }
        }
    }


}
