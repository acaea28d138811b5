/*
 * Shows a list of labelled choices in a dialog and reports the value of the one tapped, or a
 * cancel. bindContentView wraps the fixed item list in a one-shot flow, which feeds a RecyclerView
 * adapter built from one row layout and a binder. Each row click passes the pair's first element
 * to onResult, and the cancel label calls onCancel. An empty list dismisses the dialog before
 * anything is bound. The dialog window itself comes from the activity helper createDefaultDialog.
 */
package com.calnonia.chatroom.ui.room.stream.view.seat

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding.ChatroomBottomSheetDialogBinding as ChatroomBottomSheetLayoutBinding
import app.binding.ChatroomBottomSheetItemLayoutBinding
import binding2.PayloadBindingAdapter
import com.calnonia.main.R
import com.tans.tuiutils.adapter.impl.builders.SimpleAdapterBuilderImpl
import com.tans.tuiutils.adapter.impl.builders.SimpleAdapterImpl
import com.tans.tuiutils.adapter.impl.datasources.FlowDataSourceImpl
import com.tans.tuiutils.adapter.impl.viewcreatators.SingleItemViewCreatorImpl
import com.tans.tuiutils.dialog.BaseCoroutineStateCancelableResultDialogFragment
import com.tans.tuiutils.dialog.DialogCancelableResultCallback
import com.tans.tuiutils.dialog.createDefaultDialog
import com.tans.tuiutils.dialog.dismissSafe
import com.tans.tuiutils.view.clicks
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each pair holds the value tied to a row and, second, the label shown for it. The picked value
 * or a cancel goes to callback.
 */
class ChatroomBottomSheetDialog<T>(
    private val items: List<Pair<T, String>>,
    callback: DialogCancelableResultCallback<T>? = null,
) : BaseCoroutineStateCancelableResultDialogFragment<Unit, T>(Unit, callback) {

    /**
     * The value 1.0f is handed to the base class through getDimAmount.
     */
    private val dimAmount = 1.0f

    override fun getDimAmount(): Float? = dimAmount

    override fun createContentView(context: FragmentActivity, parent: ViewGroup): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.chatroom_bottom_sheet_dialog, parent, false)
    }

    override fun bindContentView(view: View) {
        // Nothing to choose from: close right away.
        if (items.isEmpty()) {
            dismissSafe()
            return
        }

        val contentBinding = ChatroomBottomSheetLayoutBinding.bind(view)
        // Cold flow that emits the whole list once; FlowDataSourceImpl collects it as the
        // adapter's data, so the rows never change after binding.
        val itemsFlow: Flow<List<Pair<T, String>>> = flow {
            emit(items)
        }
        // Per-row binder: the label comes from the pair's second element, and a tap reports the
        // first element as the result.
        val itemBinder = PayloadBindingAdapter { data: Pair<T, String>, itemView: View, _: Int ->
            val binding = ChatroomBottomSheetItemLayoutBinding.bind(itemView)
            binding.itemTv.text = data.second
            binding.rootView.clicks(this) {
                onResult(data.first)
            }
        }
        // One row layout, the flow source and the binder are joined into the data manager that
        // backs the adapter.
        val dataManager = SimpleAdapterBuilderImpl(
            SingleItemViewCreatorImpl(R.layout.chatroom_bottom_sheet_item_layout),
            FlowDataSourceImpl(itemsFlow),
            itemBinder
        )
        contentBinding.itemsRv.adapter = SimpleAdapterImpl(dataManager)
        contentBinding.cancelTv.clicks(this) {
            onCancel()
        }
    }

    override fun createDialog(contentView: View): Dialog {
        return requireActivity().createDefaultDialog(contentView)
    }
}
