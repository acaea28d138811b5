package com.calnonia.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.vallelia.common.util.UiUtils
import com.vallelia.common.util.dialog.BottomMoreDialog
import kotlinx.coroutines.launch

class UserMoreOperateFgmDialog : BottomMoreDialog() {
    /**
     * Delegated to UiUtils.createKeyed, starting as null.
     */
    val peekId: Long? by UiUtils.createKeyed(this, null)
    var checkCallback: ((Any?, Boolean?) -> Unit)? = null
    var blackListed = false

    /** The user's uid as the black-state check reads it. */
    val targetName: String? get() = peekId?.toString()

    /** checkCallback in the form the profile page sets: the item's index and whether the user is blacklisted. */
    var operateCallback: ((Int, Any?) -> Unit)?
        get() = checkCallback?.let { callback -> { type, result -> callback(type, result as Boolean?) } }
        set(value) {
            checkCallback = value?.let { callback -> { type, result -> callback(type as Int, result) } }
        }

    override fun createCall(): (Any, Any, Any) -> Unit =
        com.calnonia.mine.fragment.userMoreItemClickHandler(this)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // lifecycleScope cancels the check when the dialog's lifecycle is destroyed.
        lifecycleScope.launch(block = checkBlackState(this))
    }
}
