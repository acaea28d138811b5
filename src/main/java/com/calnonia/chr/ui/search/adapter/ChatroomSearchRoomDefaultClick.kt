/*
 * No-op default for room-row clicks, ignoring the clicked result.
 */
package com.calnonia.chr.ui.search.adapter

import com.calnonia.chr.ui.search.bean.ChatroomSearchResult

internal val ChatroomSearchRoomDefaultClick: (ChatroomSearchResult) -> Unit = { _ ->
}
