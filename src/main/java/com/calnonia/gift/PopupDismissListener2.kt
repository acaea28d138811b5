/*
 * Reacts to a popup being dismissed in one of two ways, chosen by kind. For 0, it stops a running
 * level-up SVGA animation and shows the next pair waiting in the win view's pending queue. For any
 * other kind, it puts the dismissed count popup back on the business object's queue unless it is
 * already there, then shows the gift at that popup's anchor view.
 */
package com.calnonia.gift

import android.widget.PopupWindow
import app.binding.PopupLevelUpBinding

class PopupDismissListener2(
    val payload: Any,
    val popupWindow: PopupWindow,
    val kind: Int,
) :
    PopupWindow.OnDismissListener {
    override fun onDismiss() {
        when (kind) {
            0 -> {
                payload as PopupLevelUpBinding
                val target = popupWindow as DoubleHitWinView
                with(target) {

                    with(payload) {
                        if (svgaImageView.isAnimating) {
                            svgaImageView.stopAnimation(true)
                        }

                    }
                    // peek then poll removes the same head element, and its first and second
                    // values become the arguments to show.
                    pendingQueue.peek()?.run {
                        pendingQueue.poll()
                        show(first, second)
                    }
                }
            }

            else -> {
                val target = payload as SendGiftBusiness
                val windowIt = popupWindow as ShowGiftCountPopupWindow
                target.showGiftInWindow(with(target.giftCountPopupWindowNowQueue) {
                    if (!contains(windowIt)) {
                        offer(windowIt)
                    }
                    // A null anchorView makes onDismiss return early, after the popup has already
                    // been queued, so nothing is shown.
                    windowIt.anchorView
                } ?: return)
            }
        }


    }
}
