/*
 * Shows a page of relation lists (friends, follows, fans, who viewed me) as tabs, and lets the
 * user pick users to share the current room with. A first request loads the relation summary. Its
 * result arrives through the fragment view model's saved handler and builds the titles, a parallel
 * list of relation types and one list fragment per tab, once only. An activity-scoped
 * NormalViewModel saved handler is shared with the child pages: it holds the selected users
 * (SELECTED_LIST_KEY) and per-type totals (TOTAL_KEY). Both feed the confirm button and the title.
 */
package com.calnonia.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.chr.ui.tools.share.ShareRoomCheckDialog
import com.calnonia.main.R
import com.calnonia.main.chatroom.ChatroomApi
import com.calnonia.main.chatroom.model.MuteMicSelfReq
import com.calnonia.main.chatroom.model.ShareRoomRequest
import com.calnonia.main.contact.ContactManager
import com.calnonia.main.model.RelationAllListInfo
import com.calnonia.main.model.UserRelation
import com.calnonia.mine.vm.UserInfoViewModel
import com.vallelia.common.base.launchInLifecycleScope
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.base.viewmodel.NormalViewModel
import com.vallelia.common.base.viewmodel.SavedStateHandler
import com.vallelia.common.ui.BaseViewBindingFragment
import com.vallelia.common.util.ToastUtils2
import com.vallelia.common.util.UiUtils
import app.binding.UserRelationAllBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 好友、关注、粉丝、谁看过我的列表
 */
class UserRelationAllFragment : BaseViewBindingFragment<UserRelationAllBinding>() {
    /**
     * Only "room" makes the confirm button do anything; any other value or null leaves the click
     * without effect.
     */
    var source: String? = null
    /**
     * The four counts are first set from the relation summary and later replaced by TOTAL_KEY
     * pushes. A count of 0 shows the title without a number.
     */
    var friendCount :Int = 0
    var followCount :Int = 0
    var fanCount :Int = 0
    var seeMeCount :Int = 0

    /**
     * Titles in tab order, one per relation type present. It stays null until the first summary
     * arrives, and that null check makes tab building run once.
     */
    var tabTitles: List<String>? = null

    /**
     * The index is a relation type (0 to 3), not a tab position. Example: with tabTypes [0, 2],
     * titles ["Friends", "Fans"] and fanCount 5, updateTabTitle(2) finds titleIndex 1 and shows
     * "Fans (5)".
     */
    fun updateTabTitle(index:Int, force: Boolean = false){
        // currentTab starts at -1, so the first call always paints; force lets a new count repaint
        // the same tab.
        if (currentTab == index && !force) return
        currentTab = index
        val count = when (currentTab){
            0 -> friendCount
            1 -> followCount
            2 -> fanCount
            3 -> seeMeCount
            else -> 0;
        }
        if (tabTitles != null && tabTitles!!.isNotEmpty()) {
            val list:List<String> = tabTitles as List<String>
            // Without tabTypes the type is used directly as a position.
            val titleIndex = tabTypes?.indexOf(index) ?: index
            // An index outside the list throws inside runCatching, and the title is left
            // unchanged.
            runCatching {
                viewBinding.titleText.text =  when {
                    count > 0 -> {
                        "${list[titleIndex]} ($count)"
                    }
                    else -> {
                        list[titleIndex]
                    }
                }
            }
        }
    }

    // 当前标题所对应的 tab 下标
    private var currentTab:Int = -1

    // 每个 tab 位置对应的关系类型
    private var tabTypes: List<Int>? = null

    /**
     * Fragment-scoped, separate from the activity-scoped NormalViewModel used for selection and
     * totals.
     */
    private val viewModel by viewModels<UserInfoViewModel>()

    /**
     * The selection is reset before any observer is registered, so the confirm button starts
     * disabled.
     */
    override fun safeOnViewCreated(viewBinding: UserRelationAllBinding) {
        // 清空已选列表
        ViewModelProvider(requireActivity())[NormalViewModel::class.java].savedHandler?.put("SELECTED_LIST_KEY", arrayListOf<RelationAllListInfo.RelationInnerInfo>())
        // Back closes the whole host activity, not just this fragment.
        viewBinding.idback.setDefaultDebounceClick {
            requireActivity().finish()
        }

        // 确定按钮：从房间进入时，将房间分享给选中的用户
        viewBinding.txtSelect.setDefaultDebounceClick {
            // The coroutine is tied to the fragment lifecycle and is cancelled if the fragment is
            // destroyed.
            lifecycleScope.launch {
                if (source != "room") return@launch
                // roomId is read with !!, so a missing value throws. A null room-info result ends
                // the click without a dialog.
                val resp = UiUtils.callApi(ChatroomApi::class.java){ roomInfo(MuteMicSelfReq(UiUtils.getValueFrom<String>("roomId", viewModelData)!!, 0, 0)) } ?: return@launch
                // The number shown in the dialog is taken when the dialog is built.
                val num:Int = getSelectedList(this@UserRelationAllFragment).size
                ShareRoomCheckDialog().apply {
                    arguments = Bundle().apply { putParcelable("roomInfoResp", resp);putInt("userCount", num); }
                    callback = {
                        // In the page's scope, and closing the page: the dialog is already dismissed.
                        this@UserRelationAllFragment.launchInLifecycleScope {
                            // The roomId is read again when the callback runs, not captured from
                            // the click.
                            val roomId = UiUtils.getValueFrom<String>("roomId", this@UserRelationAllFragment.viewModelData)
                            // A null or empty roomId skips the share, but the activity is still
                            // finished below.
                            if (!roomId.isNullOrEmpty()) {
                                // The selection is read again here, so changes made while the
                                // dialog was open are included.
                                val idList: List<Int> = getSelectedList(this@UserRelationAllFragment).map { it.uid }
                                UiUtils.callApi(ChatroomApi::class.java, success = {
                                    it.errorMsg?.let { msg -> ToastUtils2.show(msg, null) }
                                    LogUtils.w("ChatroomShareHelper", "分享成功 , roomId = $roomId")
                                    // 更新联系人
                                    MainScope().launch { ContactManager.refreshContact() }
                                }) {
                                    // On success, a server message is shown if there is one, and
                                    // contacts are refreshed in MainScope, which is not tied to
                                    // this finishing page.
                                    shareRoom(ShareRoomRequest(roomId, idList))
                                }
                            }
                            // Reached whether or not a share request was made.
                            this@UserRelationAllFragment.requireActivity().finish()
                        }
                    }
                }.show(childFragmentManager, "showCheckShareRoomDialog")
            }
        }

        // Launched in viewModelScope, so the request outlives a view recreation. Its result comes
        // back through the live data observed below.
        viewModel.viewModelScope.launch {
            viewModel.getRelation()
        }

        viewModel.savedHandler?.getLiveData<UserRelation>("user_relation_key")?.observe(viewLifecycleOwner){
            if (it == null) return@observe
            // Later summaries are ignored once tabs exist, including their counts.
            if (tabTitles == null) {
                // types[pos] is the relation type of tab pos. Example: with no follow relation,
                // titles are [friends, fans, seeMe] and types are [0, 2, 3].
                val types = mutableListOf<Int>()
                tabTitles = mutableListOf<String>().apply {
                    it.friend_relation?.let {
                        // A blank server title falls back to the local string resource.
                        add(if (it.relation_title.isNullOrBlank()) getString(R.string.user_friends_label) else it.relation_title!!)
                        types.add(0)
                        friendCount = it.count
                    }
                    it.follow_relation?.let {
                        add(if (it.relation_title.isNullOrBlank()) getString(R.string.user_follow_label) else it.relation_title!!)
                        types.add(1)
                        followCount = it.count
                    }
                    it.fan_relation?.let {
                        add(if (it.relation_title.isNullOrBlank()) getString(R.string.user_fans_label) else it.relation_title!!)
                        types.add(2)
                        fanCount = it.count
                    }
                    it.see_me_relation?.let {
                        add(if (it.relation_title.isNullOrBlank()) getString(R.string.user_views_label) else it.relation_title!!)
                        types.add(3)
                        seeMeCount = it.count
                    }
                }
                // The value is non-null here because it was just assigned.
                val relationTabList = tabTitles ?: return@observe
                tabTypes = types

                // The first lambda gives each tab its title, and the last one creates the page for
                // each position.
                UiUtils.buildTabAndViewpageBusiness(
                    relationTabList,
                    viewBinding.idTab,
                    viewBinding.idViewpage2,
                    childFragmentManager,
                    this,
                    { pos -> tabTitles!![pos] },
                    null,
                    {  pos ->
                        val requireVip: Boolean =
                            (viewModelData as SavedStateHandler?)?.get<Boolean>("IS_CHOOSE_MODE") ?: false
                        // Each page gets its relation type and the choose flag as read at
                        // creation. A missing flag counts as false.
                        return@buildTabAndViewpageBusiness UserRelationListFragment().apply {
                            arguments = Bundle().apply {
                                putInt("RELATION_TYPE_KEY", types[pos])
                                putBoolean("CHOOSE_KEY", requireVip)
                            }
                        }
                    }
                )

                // Positions are mapped back to relation types before the title is updated.
                viewBinding.idViewpage2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Example: with types [0, 2, 3], selecting position 1 calls
                        // updateTabTitle(2).
                        updateTabTitle(types[position])
                    }
                })
                // The "tab" value is a relation type, mapped to its position and switched to
                // without animation.
                UiUtils.observeValue("tab", viewLifecycleOwner, viewModelData, false){ index: Int ->
                    viewBinding.idViewpage2.setCurrentItem(types.indexOf(index), false)
                }
            }
        }

        // Choose mode shows the confirm button and disables tab selection; leaving it reverses
        // both.
        UiUtils.observeValue("IS_CHOOSE_MODE", viewLifecycleOwner, viewModelData, false){ chooseMode: Boolean ->
            if (chooseMode) {
                viewBinding.txtSelect.visibility = View.VISIBLE
                viewBinding.idTab.setTabSelectionEnabled(false)
            } else {
                viewBinding.txtSelect.visibility = View.GONE
                viewBinding.idTab.setTabSelectionEnabled(true)
            }

        }

        // Where the choice goes: "room" shares the room that opened the page with the chosen friends.
        UiUtils.observeValue("CHOOSE_MODE_RESULT_TAG", viewLifecycleOwner, viewModelData, false, UserInfoObserver(this, 6))

        // Activity-scoped, so the child list pages and getSelectedList read and write the same
        // handler.
        ViewModelProvider(requireActivity())[NormalViewModel::class.java].savedHandler?.run{

            // 初始化 tab
            requireActivity().runOnUiThread(TabSelectRunnable(this@UserRelationAllFragment, viewBinding))

            // Confirm is enabled only for a non-empty selection; null counts as empty and greys
            // the text.
            getLiveData<MutableList<RelationAllListInfo.RelationInnerInfo>>("SELECTED_LIST_KEY").observe(viewLifecycleOwner) {
                it.run {
                    (isNullOrEmpty()).apply {
                        viewBinding.txtSelect.isEnabled = !this
                        if (this){
                            viewBinding.txtSelect.setTextColor(resources.getColor(com.vallelia.common.R.color.color_999999))
                        } else {
                            viewBinding.txtSelect.setTextColor(resources.getColor(R.color.white))
                        }
                    }
                }
            }

            // first is a relation type and second is its new total. A type outside 0 to 3 changes
            // no count, but the title is still forced to that type.
            getLiveData<Pair<Int, Int>>("TOTAL_KEY").observe(viewLifecycleOwner) {
                // 根据列表类型更新其对应数量
                when(it.first){
                    0 -> {
                        friendCount = it.second
                    }
                    1 -> {
                        followCount = it.second
                    }
                    2 -> {
                        fanCount = it.second
                    }
                    3 -> {
                        seeMeCount = it.second
                    }
                }
                // Forcing sets currentTab to the pushed type. Example: (2, 12) sets fanCount to 12
                // and shows "Fans (12)" when the title is non-blank.
                updateTabTitle(it.first, true)
            }
        }
    }

    companion object {

        /**
         * Reads the activity-scoped selection. A missing handler or key gives an empty list. Both
         * the confirm click and the dialog callback use it.
         */
        fun getSelectedList(fragment: UserRelationAllFragment): List<RelationAllListInfo.RelationInnerInfo> {
            return fragment.requireActivity().run {
                ViewModelProvider(this)[NormalViewModel::class.java].savedHandler?.get<List<RelationAllListInfo.RelationInnerInfo>>("SELECTED_LIST_KEY")
            } ?: emptyList()
        }
    }
}
