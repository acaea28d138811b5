/*
 * Fills the share popup's four-column grid with the list from loadShareOptions and wires the back
 * button to dismiss. The delegate's callback closes the popup and opens the friends list, passing
 * ShareToFriendsIntentExtras built from a ShareRequest, so the room id goes into that intent.
 * Every field is lazy and resolves on first use.
 */
package com.calnonia.chr.ui.tools.share

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.calnonia.chr.ui.tools.share.adapter.ChatroomShareOptionsDelegation
import com.calnonia.chr.ui.tools.share.adapter.ShareAdapter
import com.calnonia.main.utils.NavigationUtil
import com.vallelia.common.base.dismissSafely
import com.vallelia.common.base.setDefaultDebounceClick
import app.binding.ShareOptionsBinding
import app.share.ShareOptionsItem
import app.delegate.register

class ShareOptionsView(
    val dialog: ChatroomShareOptionsPopup,
    viewBinding: ShareOptionsBinding,
    val roomId: String,
) {
    /**
     * The popup's context must be an AppCompatActivity, or this cast fails on first access.
     */
    val aty by lazy { dialog.context as AppCompatActivity }
    val repo by lazy { ChatroomRepo.get }

    /**
     * Built only when the callback first runs, holding the activity and room id for the intent
     * extras.
     */
    val helper by lazy { ShareRequest(aty, roomId) }
    val listAdapter by lazy { ShareAdapter() }
    val options by lazy { loadShareOptions() }

    init {
        viewBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = listAdapter
        }
        // The delegate is registered before items are assigned. Picking any option dismisses the
        // popup; Friends opens the friends list, which shares the room with those chosen.
        listAdapter.register(ShareOptionsItem::class.java, ChatroomShareOptionsDelegation {
            dialog.dismissSafely()
            NavigationUtil.startUserRelationAll(aty, 0, true, "room", ShareToFriendsIntentExtras(helper))
        })
        listAdapter.items = options
        listAdapter.notifyDataSetChanged()
        viewBinding.backImage.setDefaultDebounceClick {
            dialog.dismissSafely()
        }
    }

}
