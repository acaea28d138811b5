/*
 * No-op default follow callback that takes an Int and ignores it.
 */
package com.calnonia.chr.ui.search.adapter

internal val ChatroomSearchUserFollowDefault: (Int) -> Unit = { _ ->
}
