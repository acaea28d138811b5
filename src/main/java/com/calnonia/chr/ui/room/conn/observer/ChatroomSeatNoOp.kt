/*
 * Default empty callback for ChatroomOperationConnObserver; raw JSONObject events are dropped.
 */
package com.calnonia.chr.ui.room.conn.observer

import org.json.JSONObject

internal val ChatroomSeatNoOp: (JSONObject) -> Unit = {}
