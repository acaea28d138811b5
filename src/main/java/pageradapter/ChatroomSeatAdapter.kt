/*
 * Pages are driven by an AsyncListDiffer: submitList diffs the new list off the main thread, then
 * the count, fragment creation and ids all read differ.currentList. getItemId and containsItem
 * both derive a page's id from roomId's hashCode, which lets FragmentStateAdapter keep, move or
 * drop existing fragments as the room list changes.
 */
package pageradapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calnonia.chr.ui.home.bean.ChatroomListItem
import com.calnonia.chr.ui.room.stream.chatroom.ChatroomFgm

/**
 * The room screen's vertical pages: one ChatroomFgm per room of the list, which it reads from its
 * "chatroom_info" argument. Rooms are told apart by their id.
 */
class ChatroomSeatAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<ChatroomListItem>() {
        override fun areItemsTheSame(oldItem: ChatroomListItem, newItem: ChatroomListItem) =
            oldItem.roomId == newItem.roomId

        // Equal contents let the differ skip rebinding. Equality here is whatever
        // ChatroomListItem's equals defines.
        override fun areContentsTheSame(oldItem: ChatroomListItem, newItem: ChatroomListItem) =
            oldItem == newItem
    })

    fun submitList(list: List<ChatroomListItem>) = differ.submitList(list)

    override fun getItemCount() = differ.currentList.size

    /**
     * The room is copied into the fragment's arguments only when the fragment is created. A
     * fragment that is kept later does not receive a changed item.
     */
    override fun createFragment(position: Int): Fragment = ChatroomFgm().apply {
        arguments = bundleOf("chatroom_info" to differ.currentList[position])
    }

    override fun getItemId(position: Int) = differ.currentList[position].roomId.hashCode().toLong()

    /**
     * This must use the same mapping as getItemId so the adapter recognises the fragments it
     * already holds.
     */
    override fun containsItem(itemId: Long) = differ.currentList.any { it.roomId.hashCode().toLong() == itemId }
}
