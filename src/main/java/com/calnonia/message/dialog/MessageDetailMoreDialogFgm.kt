/*
 * Bottom sheet of actions for a chat: open the peer's profile, report the peer, clear the chat
 * history, or cancel. Its arguments peekId, contactId and an official flag come through
 * createKeyed. getItems builds the visible list, and createCall maps the tapped item's id to its
 * action, which then closes the sheet.
 */
package com.calnonia.message.dialog

import android.content.Intent
import android.view.View
import com.calnonia.main.R
import com.calnonia.main.utils.NavigationUtil
import com.calnonia.message.MessageActivity
import com.calnonia.message.itf.MessageListener
import com.calnonia.mine.UserInfoActivity
import com.calnonia.mine.state.UserInfoState
import com.vallelia.common.util.UiUtils.createKeyed
import com.vallelia.common.util.dialog.BottomMoreDialog

class MessageDetailMoreDialogFgm:BottomMoreDialog() {
    private val peekId: Long? by createKeyed("peekId")
    private val contactId: Long? by createKeyed("contactId")
    private val isOfficial : Boolean? by createKeyed(null)
    companion object{
        private const val USER_INFO = 1
        private const val REPORT = 2
        private const val CHECK_MESSAGE = 3
        private const val CANCEL = 4
    }

    override fun getItems(): MutableList<Info> {

        // Base order is profile, clear history, cancel; the report item may be inserted below.
        val array = arrayOf(
            Info(
                id = USER_INFO,
                title = getString(R.string.message_detail_user_info)
            ),
            Info(
                id = CHECK_MESSAGE,
                title = getString(R.string.message_detail_clear_history)
            ),
            Info(
                id = CANCEL,
                title = getString(R.string.message_detail_cancel)
            ),
        ).toMutableList()
        // Null counts as not official. A non-official chat inserts report at index 1, giving
        // profile, report, clear history, cancel; an official chat shows three items.
        if (isOfficial != true){
            array.add(1,Info(
                id = REPORT,
                title = getString(R.string.message_detail_report)
            ))
        }
        return array
    }

    /**
     * The handler returns null in every case. The handler@ label lets a missing id end the click
     * early with return@handler null, which skips the dismiss and leaves the sheet open.
     */
    override fun createCall(): ((view: View, info: Info, position: Int) -> Nothing?)? {
        return handler@{ view, info, position ->
            when (info.id) {
                USER_INFO -> {
                    val peekId = peekId ?: return@handler null
                    val context = view.context
                    // A null view context skips the profile launch, but the sheet still closes.
                    // The profile screen gets a UserInfoState under "user_info_state_key".
                    if (context != null) {
                        val state = UserInfoState(peekId, null)
                        val intent = Intent(context, UserInfoActivity::class.java)
                        intent.putExtra("user_info_state_key", state)
                        context.startActivity(intent)
                    }
                    dismissAllowingStateLoss()
                }
                REPORT->{
                    val peekId = peekId ?: return@handler null
                    NavigationUtil.startReportActivity(requireActivity(),peekId)
                    dismissAllowingStateLoss()
                }
                CHECK_MESSAGE -> {
                    val contactId = contactId ?: return@handler null

                    // The activity is taken now and captured by the confirm lambda, because this
                    // sheet is dismissed before the user answers, and requireActivity would throw
                    // once it is detached.
                    val context = requireActivity()
                    val fragmentManager = context.supportFragmentManager
                    val message = getString(R.string.delete_message_tip)
                    NavigationUtil.showConfirmDialog(fragmentManager, message) { dialogFgm ->
                        val activity = context
                        // Messages are cleared through getChat and the confirm dialog is closed
                        // only when the host activity is a MessageListener.
                        if (activity is MessageListener) {
                            (activity as MessageActivity).apply {
                                    getChat().clearMessages()
                                }
                            dialogFgm.dismissAllowingStateLoss()
                        }
                    }
                    // This sheet closes right away; clearing waits for the confirm dialog's
                    // positive action.
                    dismissAllowingStateLoss()
                }
                CANCEL -> {
                    dismissAllowingStateLoss()
                }
                else -> {

                }
            }
            null
        }
    }
}
