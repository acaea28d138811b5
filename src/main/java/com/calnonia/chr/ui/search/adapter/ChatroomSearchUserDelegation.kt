/*
 * Binds one user row in chatroom search results: P inflates the row into a view holder, and O
 * fills it from the item's userInfo with portrait, name, flag, description or fan count, gender
 * icon and follow button. The follow state lives in the button's view tag, which setFollowState
 * writes and the click handler reads to pick one of the two constructor callbacks.
 */
package com.calnonia.chr.ui.search.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.delegate.ItemDelegate as r_2
import androidx.core.view.isVisible
import com.calnonia.chr.ui.search.bean.ChatroomSearchUserResult
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.R
import com.calnonia.main.base.loadFlag
import com.calnonia.main.base.loadImage
import com.vallelia.common.base.getStringRes
import com.vallelia.common.base.setDefaultDebounceClick
import app.binding.ChatroomSearchUserBinding

/**
 * The caller supplies both callbacks; this class only routes follow clicks to them and changes the
 * follow state only while binding.
 */
class ChatroomSearchUserDelegation(
    val onClickFollow: (ChatroomSearchUserResult) -> Unit,
    val onClickUnFollow: (ChatroomSearchUserResult) -> Unit
) : r_2<ChatroomSearchItemData, ChatroomSearchUserViewHolder>() {

    /** The companion's setFollowState, as the follow click calls it on the delegate. */
    fun setFollowState(binding: ChatroomSearchUserBinding, isFollowed: Boolean) =
        Companion.setFollowState(binding, isFollowed)

    companion object {
        // Writes isFollowed into the tag before styling, because the click handler reads the tag
        // rather than the bound data; true gives the followed label and background, false the
        // follow label in white on the follow background.
        fun setFollowState(binding: ChatroomSearchUserBinding, isFollowed: Boolean) {
            binding.followView.tag = isFollowed
            val followView = binding.followView
            if (isFollowed) {
                followView.text = R.string.user_followed_label.getStringRes()
                followView.setTextColor(Color.parseColor("#999999"))
                followView.setBackgroundResource(R.drawable.shape_chatroom_search_followed)
            } else {
                followView.text = R.string.user_follow_label.getStringRes()
                followView.setTextColor(Color.WHITE)
                followView.setBackgroundResource(R.drawable.shape_chatroom_search_follow)
            }
        }
    }

    override fun O(holder: ChatroomSearchUserViewHolder, item: ChatroomSearchItemData) {
        val binding: ChatroomSearchUserBinding = holder.binding
        val userEntity = item.item?.userInfo
        if (userEntity != null) {
            binding.portraitView.loadImage(userEntity.portrait) {
                isCircle = true
            }
            binding.nameView.text = userEntity.nick

            val flagView = binding.flagView
            // Visibility is set first and then read back, so loadFlag runs only for a non-null,
            // non-empty flag.
            flagView.visibility = if (userEntity.flag.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (flagView.isVisible) {
                flagView.loadFlag(userEntity.flag)
            }

            val desc = userEntity.desc
            // A non-blank description takes the slot and hides the fan count, which is considered
            // only when the description is null or blank.
            if (!desc.isNullOrBlank()) {
                binding.fansView.visibility = View.GONE
                binding.descView.visibility = View.VISIBLE
                binding.descView.text = userEntity.desc
            } else {
                // A count of zero or less hides both lines; a count of 12 shows the fans label
                // followed by ": 12".
                if (userEntity.fansRelation.count > 0) {
                    binding.fansView.visibility = View.VISIBLE
                    binding.descView.visibility = View.GONE
                    val fansRelation = userEntity.fansRelation
                    binding.fansView.text = R.string.user_fans_label.getStringRes() + ": " + fansRelation.count
                } else {
                    binding.fansView.visibility = View.GONE
                    binding.descView.visibility = View.GONE
                }
            }

            val gender = userEntity.gender
            val genderView = binding.genderView
            // Gender 2 gets the male icon and 1 the female icon; any other value hides the icon.
            if (gender == 2) {
                genderView.visibility = View.VISIBLE
                genderView.setImageResource(R.drawable.ic_self_sex_male)
            } else if (gender == 1) {
                genderView.visibility = View.VISIBLE
                genderView.setImageResource(R.drawable.ic_self_sex_female)
            } else {
                genderView.visibility = View.GONE
            }

            // Relation values 1 and 3 count as followed; every other value gets the follow style.
            val isFollowed = userEntity.relation == 1 || userEntity.relation == 3
            setFollowState(binding, isFollowed)
            // Hides the button on the logged-in user's own row by comparing the row's uid with the
            // session's login uid.
            binding.followView.isVisible = userEntity.uid != LoginSessionStore.getLoginUid()
            binding.followView.setDefaultDebounceClick {
                // The tag is read at click time, so once setFollowState flips it, the same
                // listener calls the other callback without a rebind.
                if (binding.followView.tag == true) {
                    onClickUnFollow.invoke(userEntity)
                } else {
                    onClickFollow.invoke(userEntity)
                }
            }

            binding.portraitView.setDefaultDebounceClick {
                RouterUtils.openAnchorCenter(userEntity.uid)
            }
        }
    }

    /**
     * attachToRoot is false, so the parent only supplies layout params and the view comes back
     * unattached.
     */
    override fun P(context: Context, parent: ViewGroup): ChatroomSearchUserViewHolder {
        val binding = ChatroomSearchUserBinding.inflate(LayoutInflater.from(context), parent, false)
        return ChatroomSearchUserViewHolder(binding)
    }
}

/** The user row's delegate, as the delegate selector names it. */
typealias ChatroomSearchUserDelegate = ChatroomSearchUserDelegation
