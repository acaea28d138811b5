package app.popup

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.lxj.xpopup.util.XPopupUtils

/**
 * A step that a popup posts to itself; [kind] 3 lifts the popup's content above the soft keyboard,
 * whose height PopupShowTask stored in sDecorViewInvisibleHeightPre.
 */
class BinderCallback(private val kind: Int, private val popupView: BasePopupView) : Runnable {
    override fun run() {
        when (kind) {
            3 -> moveUpToKeyboard()
        }
    }

    private fun moveUpToKeyboard() {
        val content = popupView.popupImplView ?: return
        val location = IntArray(2)
        content.getLocationOnScreen(location)
        val keyboardTop = XPopupUtils.getScreenHeight(popupView.context) - KeyboardUtils.sDecorViewInvisibleHeightPre
        val covered = location[1] + content.height - keyboardTop
        if (covered > 0) {
            content.translationY -= covered
        }
        popupView.hasMoveUp = true
    }
}
