/*
 * Click handler for the message screen whose action is fixed by actionType at construction. Type 0
 * hides the soft keyboard, and every other value toggles the viewModel's playMusicBusiness value.
 */
package com.calnonia.message

import android.view.View
import com.vallelia.common.util.UiUtils

class ActionClickListener(val activity: MessageActivity, val actionType: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                hideInputKeyboard()
            }
            else -> {
                showOrHideEmoji()
            }
        }
    }

    // Switches the value between 1 and 2; anything other than 1 becomes 1
    private fun showOrHideEmoji() {
        // The ?. calls make the toggle a no-op when playMusicBusiness itself is null, while a null
        // current value falls to the else branch.
        if (activity.viewModel.playMusicBusiness?.value == 1) {
            activity.viewModel.playMusicBusiness?.value = 2
        } else {
            activity.viewModel.playMusicBusiness?.value = 1
        }
    }

    private fun hideInputKeyboard() {
        UiUtils.hideKeyboard(activity)
    }
}
