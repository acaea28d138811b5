package com.calnonia.mine.fragment

import android.view.View
import com.vallelia.common.base.viewmodel.LiveDataStore
import com.vallelia.common.base.viewmodel.NormalViewModel
import com.vallelia.common.util.dialog.BottomMoreDialog
import kotlinx.coroutines.CoroutineScope

/*
 * The bottom dialogs' calls under the names they use: the store that holds their items, their
 * item click handlers, and the dialogs under their other names.
 */

/** A bottom dialog's saved state ("data_key" holds its items), under its several names. */
class DialogStores(private val model: NormalViewModel) {
    val bundle: LiveDataStore get() = model.savedHandler
    val savedState: LiveDataStore get() = model.savedHandler
    val viewModel: LiveDataStore get() = model.savedHandler
}

val BottomMoreDialog.viewModel5: DialogStores get() = DialogStores(viewModel)

fun BottomMoreDialog.getDialogViewModel() = DialogStores(viewModel)

val NormalViewModel.data: LiveDataStore get() = savedHandler

/** The level privacy options: the clicked index goes to the dialog's callback. */
fun privacyItemClickHandler(dialog: UserLevelDialog): (Any, Any, Any) -> Unit = { view, info, index ->
    UserLevelCreateCall1(dialog).invoke(view as View, info as BottomMoreDialog.Info, index as Int)
}

/** The profile's more options (report, block or unblock, cancel): closes, then reports the choice. */
fun userMoreItemClickHandler(dialog: UserMoreOperateFgmDialog): (Any, Any, Any) -> Unit = { _, _, index ->
    dialog.dismissAllowingStateLoss()
    if ((index as Int) < 2) {
        dialog.operateCallback?.invoke(index, dialog.blackListed)
    }
}

/** Asks whether the user is blacklisted and labels the block item accordingly. */
fun checkBlackState(dialog: UserMoreOperateFgmDialog): suspend CoroutineScope.() -> Unit = {
    CheckBlackStateTask(dialog).run()
}

typealias UserMoreOperateDialog = UserMoreOperateFgmDialog

typealias PrivacyOptionsDialog = UserLevelDialog
