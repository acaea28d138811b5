package com.calnonia.chatroom.ui.room.stream.view.seat

import android.view.View
import app.binding.ChatroomBottomSheetItemLayoutBinding
import app.binding.ChatroomBottomSheetLayoutBinding
import com.vallelia.common.base.bindItems
import com.tans.tuiutils.dialog.BaseCoroutineStateCancelableResultDialogFragment
import com.tans.tuiutils.view.clicks
import kotlinx.coroutines.flow.flow

/**
 * Each pair holds the value tied to a row and, second, the label shown for it.
 */
class ChatroomBottomSheetDialog<T>(
    private val items: List<Pair<T, String>>
) : BaseCoroutineStateCancelableResultDialogFragment<Unit, T>(Unit, null) {

    override fun bindContentView(view: View) {
        val contentBinding = ChatroomBottomSheetLayoutBinding.bind(view)
        // The list is emitted once, so later changes to items are not shown. An empty list shows
        // only the cancel button.
        contentBinding.itemsRv.bindItems(flow { emit(items) }) { data: Pair<T, String>, itemView: View, _: Int ->
            val binding = ChatroomBottomSheetItemLayoutBinding.bind(itemView)
            binding.itemTv.text = data.second
            binding.rootView.clicks(this) {
                onResult(data.first)
            }
        }
        contentBinding.cancelTv.clicks(this) {
            onCancel()
        }
    }

}
