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
    var peekId: Long? by UiUtils.createKeyed(this, null)
    var checkCallback: ((Any?, Boolean?) -> Unit)? = null
    var blackListed = false

    override fun createCall(): (Any, Any, Any) -> Unit =
        com.calnonia.mine.fragment.userMoreItemClickHandler(this)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // lifecycleScope cancels the check when the dialog's lifecycle is destroyed.
        lifecycleScope.launch(block = checkBlackState(this))
    }
}
