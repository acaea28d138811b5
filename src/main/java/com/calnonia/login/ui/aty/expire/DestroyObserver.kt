package com.calnonia.login.ui.aty.expire

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallelia.common.base.viewmodel.NormalViewModel

// kind 0 cancels the count-down timer, any other kind clears the view model's saved handler.
class DestroyObserver(val target: Any, val kind: Int) :
    DefaultLifecycleObserver {
    /**
     * The target must match its kind; a mismatched target throws ClassCastException when the owner
     * is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        when (kind) {
            0 -> (target as ExpireCountDownTimer).cancel()
            else -> (target as NormalViewModel).localSavedHandler.remove()
        }
    }
}
