package app.chatroom.ui

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** A pager of room pages, each keyed by its host: containsHost answers FragmentStateAdapter's containsItem. */
abstract class RoomPagerBase(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    abstract fun containsHost(hostUid: Long): Boolean

    override fun containsItem(itemId: Long) = containsHost(itemId)
}
