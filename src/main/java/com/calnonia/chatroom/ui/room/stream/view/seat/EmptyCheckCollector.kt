/*
 * Emits a one-item Unit list when the state's request list is empty, else an empty list, so a
 * placeholder row appears only then.
 */
package com.calnonia.chatroom.ui.room.stream.view.seat

import kotlinx.coroutines.flow.FlowCollector

class EmptyCheckCollector(
  private val downstream: FlowCollector<List<Unit>>,
) : FlowCollector<JoinMicRequestListDialogState> {
  override suspend fun emit(value: JoinMicRequestListDialogState) {
    downstream.emit(if (value.requestList.isEmpty()) listOf(Unit) else emptyList())
  }
}
