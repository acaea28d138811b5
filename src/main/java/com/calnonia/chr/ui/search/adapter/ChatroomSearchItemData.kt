/*
 * One row of the search list: an itemType with either a title and optional top line, or a search
 * result.
 */
package com.calnonia.chr.ui.search.adapter

import com.calnonia.chr.ui.search.bean.ChatroomSearchResult

data class ChatroomSearchItemData(
    val itemType: Int,

    val title: String? = null,

    val titleTopLine: Boolean = false,

    val item: ChatroomSearchResult? = null,
)
