/*
 * Colours one recipient row: users whose uid appears among the host's selected users get the
 * primary colour on background and avatar border, and all others get the unselected colours.
 */
package com.calnonia.gift

import androidx.recyclerview.widget.m2_2
import com.calnonia.main.model.User
import com.calnonia.main.utils.BindingViewHolder
import databinding.ItemUserGiftBinding

/**
 * 礼物接受人列表项渲染器
 *
 * 类型：(User, m2_2, Int) -> Unit
 */
internal class GiftUserItemRenderer(
    private val host: GiftWallView,
    private val colorPrimary: Int,
    private val color50: Int,
    private val colorText8: Int
) : (User, m2_2, Int) -> Unit {
    override fun invoke(item: User, holder: m2_2, position: Int) {
        val binding = (holder as BindingViewHolder).binding as ItemUserGiftBinding
        // Matching is by uid, not object equality, so another User instance with the same uid
        // still counts as selected; a null selection means unselected.
        val selected = host.selectedUsers?.firstOrNull {
            it.uid == item.uid
        }
        if (selected != null) {
            binding.idUserBg.setBgColor(colorPrimary)
            binding.idAvatarIv.setBorderColor(colorPrimary)
        } else {
            binding.idAvatarIv.setBorderColor(color50)
            binding.idUserBg.setBgColor(colorText8)
        }
    }
}
