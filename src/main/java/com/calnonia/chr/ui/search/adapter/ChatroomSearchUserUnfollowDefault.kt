/*
 * No-op default unfollow callback that takes an Int and ignores it.
 */
package com.calnonia.chr.ui.search.adapter

internal val ChatroomSearchUserUnfollowDefault: (Int) -> Unit = { _ ->
}
