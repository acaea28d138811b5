/*
 * Forwards each dialog state as just its request list, widened to List<Any> for the adapter's data
 * source.
 */
package com.calnonia.chatroom.ui.room.stream.view.seat

import kotlinx.coroutines.flow.FlowCollector

class RequestListMapCollector(
  private val downstream: FlowCollector<List<Any>>,
) : FlowCollector<JoinMicRequestListDialogState> {
  override suspend fun emit(value: JoinMicRequestListDialogState) {
    downstream.emit(value.requestList)
  }
}
