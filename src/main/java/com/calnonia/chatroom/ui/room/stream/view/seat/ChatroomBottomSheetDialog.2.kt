package com.calnonia.chatroom.ui.room.stream.view.seat

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.h1_2
import androidx.fragment.app.FragmentActivity
import app.binding.ChatroomBottomSheetDialogBinding
import binding2.PayloadBindingAdapter
import com.calnonia.main.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.vallelia.common.R as CommonR

class ChatroomBottomSheetDialog<Item> : com.tans.tuiutils.dialog.a<Unit, Item> {

    private val dimAmount = 1.0f
    private val items: List<Item>

    /**
     * This constructor has no items and no callback, so F always takes the early-return path and
     * binds nothing.
     */
    constructor() : super(Unit, null) {
        this.items = emptyList()
    }

    constructor(items: List<Item>, callback: ChatroomBottomSheetDialogCallback<Item>) : super(Unit, callback) {
        this.items = items
    }

    override fun K(): Float? = dimAmount

    override fun G(context: FragmentActivity, parent: ViewGroup): View {
        // attachToRoot is false: the parent only supplies layout params, and the returned view is
        // attached elsewhere.
        return LayoutInflater.from(context)
            .inflate(R.layout.chatroom_bottom_sheet_dialog, parent, false)
    }

    override fun F(view: View) {
        // Nothing to choose from: close right away.
        if (items.isEmpty()) {
            com.tans.tuiutils.dialog.d_2.I(this)
            return
        }

        // Binding happens only after the empty check, so an empty dialog never touches its views.
        val binding = ChatroomBottomSheetDialogBinding.bind(view)
        // Emits the list once and completes. Items is fixed at construction, so the rows never
        // change while the dialog is shown.
        val itemsFlow: Flow<List<Item>> = flow {
            emit(items)
        }

        val dataSource = com.tans.tuiutils.adapter.impl.datasources.b_2(itemsFlow)
        val itemBinder = ChatroomBottomSheetDialogItemBinder(this)
        val adapter = PayloadBindingAdapter(itemBinder)
        val dataManager = com.tans.tuiutils.adapter.impl.builders.c_2(
            h1_2(R.layout.chatroom_bottom_sheet_item_layout),
            dataSource,
            adapter
        )
        binding.itemsRv.setAdapter(com.tans.tuiutils.adapter.impl.builders.d_2(dataManager))

        com.tans.tuiutils.view.f_2.a(binding.cancelTv, this, ChatroomBottomSheetDialogCancelClick(this))
    }

    override fun H(contentView: View): Dialog {
        return com.tans.tuiutils.dialog.f_2.a(
            requireActivity(),
            contentView,
            CommonR.style.tUiDefaultBottomDialogAnima,
            42
        )
    }

    override fun J() {
    }
}
