/*
 * Pages chatroom fragments from a list held in an AsyncListDiffer. Each page builds a new
 * ChatroomFgm whose arguments carry the item at that position under "chatroom_info". Item count,
 * item ids and host lookup all read the differ's current list, so they change together when a new
 * list is committed.
 */
package app.chatroom.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import com.calnonia.chr.ui.home.bean.ChatroomListItem
import com.calnonia.chr.ui.home.main.adapter.HomeItemDiffCallback
import com.calnonia.chr.ui.room.stream.chatroom.ChatroomFgm
import app.chatroom.ui.RoomPagerBase as FragmentPagerBase

class ChatroomAdapter(activity: FragmentActivity) : FragmentPagerBase(activity) {
    /**
     * The unchecked cast lets the shared home-list callback compare ChatroomListItem entries, and
     * the differ dispatches its updates to this adapter.
     */
    private val differ =
        AsyncListDiffer(this, @Suppress("UNCHECKED_CAST") (HomeItemDiffCallback(1) as DiffUtil.ItemCallback<ChatroomListItem>))

    override fun containsHost(hostUid: Long): Boolean {
        return differ.currentList.any { it.hostUid.toLong() == hostUid }
    }

    override fun createFragment(position: Int): Fragment {
        val chatroomInfo: ChatroomListItem = differ.currentList[position]
        val fragment = ChatroomFgm()
        val bundle = Bundle()
        bundle.putParcelable("chatroom_info", chatroomInfo)
        fragment.arguments = bundle
        return fragment
    }

    override fun getItemCount() = differ.currentList.size

    /**
     * Ids are the host uid, the same value containsHost matches, so a page keeps its id when items
     * move.
     */
    override fun getItemId(position: Int) = differ.currentList[position].hostUid.toLong()
}
