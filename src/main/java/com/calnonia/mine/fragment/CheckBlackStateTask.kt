/*
 * Asks the server whether the user in the dialog's targetName is blacklisted. It then stores the
 * answer on the dialog and swaps in a three-entry menu whose middle label matches that state.
 */
package com.calnonia.mine.fragment

import api.UserApi
import com.calnonia.main.R
import com.calnonia.main.model.UserTargetRequest
import com.vallelia.common.util.UiUtils
import com.vallelia.common.util.dialog.BottomMoreDialog

internal class CheckBlackStateTask(private val dialog: UserMoreOperateFgmDialog) {

    suspend fun run() {
        // Without a target name no request is made; the name must be a decimal integer string,
        // since toInt throws otherwise.
        val name = dialog.targetName ?: return
        val blackState = UiUtils.requestApi(UserApi::class.java) {
            it.checkBlackTarget(UserTargetRequest(name.toInt()))
        }
        // A null result leaves both the flag and the menu as they were.
        if (blackState != null) {
            // CreateCallHandler later passes this flag to checkCallback.
            dialog.blackListed = blackState.is_black
            val dialogViewModel = dialog.viewModel5.viewModel
            // The middle entry toggles between blocking and unblocking
            val newInfoList = mutableListOf(
                BottomMoreDialog.Info(
                    text = dialog.getString(R.string.user_report)
                ),
                BottomMoreDialog.Info(
                    text = dialog.getString(if (blackState.is_black) R.string.set_relieve_defriend_label else R.string.user_defriend),
                ),
                BottomMoreDialog.Info(
                    text = dialog.getString(R.string.user_cancel)
                )
            )
            // Publishes the new list under "data_key" on the dialog's view model, replacing the
            // old entries.
            UiUtils.putValue("data_key", dialogViewModel, newInfoList)
        }
    }
}
