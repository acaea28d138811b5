/*
 * Immutable dialog state holding the join-mic requests to list.
 */
package com.calnonia.chatroom.ui.room.stream.view.seat

data class JoinMicRequestListDialogState(
  val requestList: List<com.calnonia.main.chatroom.model.RequestItem>,
)
