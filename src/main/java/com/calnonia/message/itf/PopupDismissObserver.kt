/*
 * Dismisses the given popup window each time the observed lifecycle owner stops, such as when its
 * page leaves the screen.
 */
package com.calnonia.message.itf

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.calnonia.message.dialog.NewMessagePopupWindow

class PopupDismissObserver(val popupWindow: NewMessagePopupWindow) : DefaultLifecycleObserver {
    override fun onStop(owner: LifecycleOwner) {
        popupWindow.dismiss()
    }
}
