/*
 * Watches layout changes of a view and launches emojiLayoutBlock in the activity's lifecycle scope
 * when the view's bottom edge has moved high enough while the viewModel state is 1. The shared
 * emojiOperated flag blocks that launch while it is nonzero. Every layout pass resets it to 0, so
 * setting it skips only the next change.
 */
package com.calnonia.message

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.coroutine.CoroutineLauncher
import com.google.android.gms.internal.play_billing.LogUtils
import kotlin.jvm.internal.Ref

class EmojiLayoutChangeListener(val screenHeight: Int, val activity: MessageActivity, val emojiOperated: Ref.IntRef) :
    View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val notOperated = emojiOperated.element == 0
        // Runs the emoji block when the bottom moved below 30% of the given height while the state is 1
        if (bottom < screenHeight * 0.3 && bottom != oldBottom && activity.viewModel.state?.value == 1 && notOperated) {
            CoroutineLauncher.launch(activity.lifecycleScope, null, null, emojiLayoutBlock(activity), 3)
        }
        emojiOperated.element = 0
        LogUtils.w(
            "addOnLayoutChangeListener",
            "left = top = $top , bottom = $bottom , oldTop = $oldTop , oldBottom = $oldBottom"
        )
    }
}
