/*
 * Bottom sheet shown on a long press of a message, offering copy and cancel; the message comes
 * from the fragment's "data" argument through createKeyed. Copy puts the message text on the
 * clipboard, shows a toast and closes the sheet, while cancel only closes it.
 */
package com.calnonia.message.dialog

import android.view.View
import com.calnonia.main.R
import com.calnonia.main.model.Message
import com.luck.picture.lib.utils.ToastUtils
import com.vallelia.common.util.UiUtils.copyToClickboard
import com.vallelia.common.util.UiUtils.createKeyed
import com.vallelia.common.util.dialog.BottomMoreDialog

class MessageDetailLongClickDialogFgm :BottomMoreDialog(){

    private val message: Message? by createKeyed("data")

    override fun getItems(): MutableList<Info> {
        return mutableListOf(
            Info(
                id = COPY,
                title = getString(R.string.message_detail_copy)
            ),
            Info(
                id = CANCEL,
                title = getString(R.string.message_detail_cancel)
            )
        )
    }

    override fun createCall(): ((view: View, info: Info, position: Int) -> Unit)? {
       // Items are matched by the ids set in getItems; any other id does nothing.
       // dismissAllowingStateLoss closes the sheet without throwing if the activity state has
       // already been saved.
       return { view, info, position ->
            when (info.id) {
                COPY -> {
                    // 复制
                    message?.let {
                        // Every step of the chain is null-checked, so a missing message, content
                        // or text content leaves the clipboard unchanged.
                        it.content?.textContent?.realContent()?.copyToClickboard()
                    }
                    ToastUtils.showToast(requireActivity(),resources.getString(R.string.copy_succed_tip))
                    dismissAllowingStateLoss()
                }
                CANCEL -> {
                    dismissAllowingStateLoss()
                }
                else -> {

                }
            }
        }
    }

    companion object {
        /**
         * These ids only need to be distinct and to match the ones given to Info in getItems.
         */
        private const val COPY = 1
        private const val CANCEL = 3
    }

}
