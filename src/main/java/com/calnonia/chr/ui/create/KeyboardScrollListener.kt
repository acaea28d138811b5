package com.calnonia.chr.ui.create

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout

class KeyboardScrollListener  (
    private val fragment: ChatroomCreateViewBinder,
    private val contentView: ConstraintLayout
) : ViewTreeObserver.OnGlobalLayoutListener {
    /** The screen's root, which is a ConstraintLayout. */
    constructor(fragment: ChatroomCreateViewBinder, contentView: android.view.View) : this(fragment, contentView as ConstraintLayout)


    override fun onGlobalLayout() {
        // Ignored unless the launcher has focus, so the scroll stays as it was.
        if (fragment.binding.launcher.isFocused) {
            val rect = Rect()
            contentView.getWindowVisibleDisplayFrame(rect)

            // A covered part larger than a quarter of the screen is taken as the soft keyboard
            val heightDiff = contentView.height - (rect.bottom - rect.top)
            // E.g. a 2000 view with 1200 visible gives a diff of 800, over 2000/4 = 500, so the
            // content scrolls by 800.
            if (heightDiff > fragment.screenHeight / 4) {
                contentView.scrollTo(0, heightDiff)
            } else {
                contentView.scrollTo(  0, 0)
            }
        }
    }
}
