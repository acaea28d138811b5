/*
 * Bottom dialog listing join-mic requests, whose state starts with an empty list. On first launch
 * it asks ChatroomManager for the requests and copies them into the state. The list view combines
 * two adapters that both read the same stateFlow: one renders request items and the other a
 * placeholder layout. Every state update therefore reaches both adapters, so the rows and the
 * placeholder follow the current request list.
 */
package com.calnonia.chatroom.ui.room.stream.view.seat

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding.JoinMicRequestListDialogBinding
import binding2.PayloadBindingAdapter
import com.calnonia.main.R
import com.calnonia.main.chatroom.ChatroomManager
import com.vallelia.common.R.style
import com.tans.tuiutils.adapter.impl.builders.CombinedAdapterImpl
import com.tans.tuiutils.adapter.impl.builders.SimpleAdapterBuilderImpl
import com.tans.tuiutils.adapter.impl.datasources.FlowDataSourceImpl
import com.tans.tuiutils.adapter.impl.viewcreatators.SingleItemViewCreatorImpl
import com.tans.tuiutils.dialog.BaseCoroutineStateDialogFragment
import com.tans.tuiutils.dialog.createDefaultDialog
import com.tans.tuiutils.view.clicks

class JoinMicRequestListDialog : BaseCoroutineStateDialogFragment<JoinMicRequestListDialogState>(
  defaultState = JoinMicRequestListDialogState(emptyList())
) {

  /**
   * A dim amount of 1 fully darkens whatever is behind the dialog.
   */
  override fun getDimAmount(): Float = 1f

  override fun createDialog(contentView: View): Dialog {
    // Uses the shared bottom-dialog animation style from the common module.
    return requireActivity().createDefaultDialog(contentView, style.tUiDefaultBottomDialogAnima)
  }

  override fun bindContentView(view: View) {
    val binding = JoinMicRequestListDialogBinding.bind(view)
    // The back arrow only dismisses the dialog and leaves the loaded state unchanged.
    binding.backIv.clicks(this) { dismiss() }
    // Mode 2 maps the state to its request list, mode 3 to a single placeholder item while the list is empty.
    binding.appliesList.adapter = CombinedAdapterImpl(
      listOf(
        SimpleAdapterBuilderImpl(
          SingleItemViewCreatorImpl(R.layout.join_mic_request_list_item),
          FlowDataSourceImpl(SeatActionFlow(stateFlow, 2)),
          PayloadBindingAdapter(JoinMicRequestListDialogItemBinder(this))
        ),
        SimpleAdapterBuilderImpl(
          SingleItemViewCreatorImpl(R.layout.chatroom_join_mic_request_list_empty),
          FlowDataSourceImpl(SeatActionFlow(stateFlow, 3)),
          PayloadBindingAdapter(JoinMicRequestListDialogNoopBinder)
        )
      )
    )
  }

  override fun createContentView(context: FragmentActivity, parent: ViewGroup): View {
    return LayoutInflater.from(context)
      .inflate(R.layout.join_mic_request_list_dialog, parent, false)
  }

  override fun firstLaunchInitData() {
    ChatroomManager.requestJoinMicList {
      // Only requestList is replaced through copy, and a null list from the manager becomes empty,
      // so the placeholder shows instead of a failure.
      updateState { state ->
        state.copy(
          requestList = it.requestList.orEmpty()
        )
      }
    }
  }

  companion object {
    const val INITIAL_INDEX = 0
  }
}
