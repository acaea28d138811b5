package com.calnonia.home.ui.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.animation.core.h1_2
import app.binding.ContactItemBinding
import com.calnonia.main.contact.ContactManager
import com.calnonia.main.model.Contact
import com.calnonia.main.utils.NavigationUtil
import com.calnonia.main.utils.bindAttr
import com.calnonia.main.xol.model.formatDateTime
import com.calnonia.message.MessageActivity
import com.calnonia.message.MessageActivityState
import com.calnonia.mine.fragment.BlackListFragment
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.util.UiUtils
import kotlinx.coroutines.CoroutineScope

/** The contact list's flow of ContactManager states mapped by ContactFlowMapper's mode. */
typealias ContactStateMapFlow = ContactFlowMapper

/** Two rows are the same conversation when their contact ids match. */
fun contactItemCode(old: Contact, new: Contact): Boolean = old.contactId == new.contactId

/** A row's content is unchanged when the whole contact is equal. */
fun areContactsTheSame(old: Contact, new: Contact): Boolean = old == new

/**
 * Unit when only the unread count or the last message changed, so the row rebinds those alone;
 * null for a full rebind.
 */
fun areContactContentsTheSame(old: Contact, new: Contact): Any? =
    if (old.copy(unreadCount = new.unreadCount, lastMessage = new.lastMessage, update_time_ms = new.update_time_ms) == new) Unit else null

/** A row's stable id is its contact id. */
fun contactChangePayload(contact: Contact, position: Int): Long = contact.contactId

/**
 * Binds a whole contact row: the peer's portrait and name, the official mark, the last message
 * and its time, the unread badge, and the pinned background. A click opens the chat.
 */
fun objectBinderWithEvent(scope: CoroutineScope, topBackground: Drawable?, fragment: ContactFgm): (Contact, View, Int) -> Unit =
    { contact, itemView, _ ->
        val binding = ContactItemBinding.bind(itemView)
        val peer = contact.peerUser
        binding.idLayerImageViewLayout.bindAttr(peer?.portrait, peer?.headFrame)
        binding.contactTitleTv.text = peer?.nick
        UiUtils.setVisibleOrGone(binding.officialIv, !contact.isOfficialMode)
        binding.root.background = if (contact.isTop == 1) topBackground else null
        bindContactUnread(binding, contact)
        binding.root.setDefaultDebounceClick {
            val intent = Intent(it.context, MessageActivity::class.java)
            intent.putExtra("message_state_key", MessageActivityState(contact = contact))
            fragment.startActivity(intent)
        }
    }

/** Rebinds only the unread badge, the last message and its time. */
fun unitBinder(fragment: ContactFgm, scope: CoroutineScope): (Contact, View, Int) -> Unit =
    { contact, itemView, _ -> bindContactUnread(ContactItemBinding.bind(itemView), contact) }

private fun bindContactUnread(binding: ContactItemBinding, contact: Contact) {
    binding.lastMsgTv.text = contact.draft ?: contact.lastMessage?.asShowMessage(ctx = binding.root.context)
    binding.timeTv.text = if (contact.update_time_ms > 0) formatDateTime(contact.update_time_ms) else ""
    UiUtils.setVisibleOrGone(binding.unreadMsgCountCard, contact.unreadCount <= 0)
    binding.unreadMsgCountTv.text = UiUtils.formatBadgeCount(contact.unreadCount)
}

// Relation type codes are: following 1, friends 0, fans 2.
fun openFollowList(view: View) = NavigationUtil.startUserRelationAllByType(view.context, 1)

fun openFansList(view: View) = NavigationUtil.startUserRelationAllByType(view.context, 2)

fun openFriendsList(view: View) = NavigationUtil.startUserRelationAllByType(view.context, 0)

fun openBlackList(view: View) = h1_2.I(BlackListFragment::class.java, view.context, null)

/** Loads the first page of contacts. */
suspend fun initContactData() = ContactManager.refreshContact()
