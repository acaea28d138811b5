/*
 * Drives the header strip of a chatroom screen as a ChatroomListener. Construction opens the gift
 * panel for the room. onCreate wires the user-list, exit and notice clicks and starts the banner
 * query in the fragment's lifecycle scope. onRoomDetailLoaded fills the cover, title, top-three
 * portraits, online count and host uid, and keeps the detail in chatroomDetail for NoticeClick.
 * The click handlers and banner setup are small classes that take this layout and reach the
 * fragment through fgm.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.top

import com.calnonia.chr.ui.room.bean.ChatroomMessage
import com.calnonia.chr.ui.room.stream.openGiftPanel
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.calnonia.chr.ui.home.bean.ChatroomListItem
import com.calnonia.chr.ui.room.bean.ChatroomDetail
import com.calnonia.chr.ui.room.stream.chatroom.ChatroomFgm
import com.calnonia.chr.ui.room.stream.chatroom.ChatroomViewModel
import com.calnonia.gift.openGiftPanel
import com.calnonia.main.R
import com.calnonia.main.base.ImageUtils
import com.calnonia.main.view.UidViewDefaults
import com.calnonia.act.GlobalActiveQueries as GlobalActiveQuery
import com.zhpan.bannerview.BannerViewPager
import config2.ActiveBannerType
import com.vallelia.common.base.launchInLifecycleScope
import com.vallelia.common.base.setDefaultDebounceClick
import app.binding.FgmChatroomBinding
import app.binding.LayoutChatroomTopBinding
import chatroom.listener.ChatroomListener

class ChatroomTopLayout(
    val fgm: ChatroomFgm,
    roomBinding: FgmChatroomBinding,
    viewModel: ChatroomViewModel,
    private val args: ChatroomListItem
) : ChatroomListener {

    val binding: LayoutChatroomTopBinding = roomBinding.topLayout
    /**
     * Stays null until onRoomDetailLoaded runs, so readers such as NoticeClick must handle null.
     */
    internal var chatroomDetail: ChatroomDetail? = null

    /**
     * Built by ActiveBannerSetup on first access, whether that access comes from
     * handleActivesBanner or from onDestroy.
     */
    private val activeBanner: BannerViewPager<*> by lazy(ActiveBannerSetup(this))

    val listItem get() = args

    init {
        // Runs as soon as the layout is constructed, before onCreate, so fgm must already be
        // attached to an activity or requireActivity throws.
        fgm.requireActivity().openGiftPanel(args.roomId)
    }

    override fun onCreate() {
        binding.usrListHotSpot.setDefaultDebounceClick(OpenUserListAction(this))

        binding.exitView.setDefaultDebounceClick(ChatroomExitClick(this))

        binding.noticeView.setDefaultDebounceClick(NoticeClick(this))

        fgm.launchInLifecycleScope { handleActivesBanner() }
    }

    suspend fun handleActivesBanner() {
        val activeResult = GlobalActiveQuery.queryGlobalActive(ActiveBannerType.CHATROOM)
        // A missing data or list becomes an empty list, which hides the banner and skips
        // startLoop; create still receives the empty list.
        val dataList = activeResult.data?.list ?: emptyList()
        binding.activeBannerView.visibility = if (dataList.isNotEmpty()) View.VISIBLE else View.GONE
        activeBanner.create(dataList)
        if (dataList.isNotEmpty())
            binding.activeBannerView.startLoop()
    }

    override fun onRoomDetailLoaded(detail: ChatroomDetail) {
        chatroomDetail = detail
        ImageUtils.loadImage(binding.coverImage, detail.cover)
        binding.nameView.text = detail.title

        // Slots 0 to 2 of topList are filled independently. A null list, or a list shorter than
        // the slot, leaves that slot's placeholder drawable; for example, two entries leave only
        // the third placeholder.
        val topUsr1 = detail.topList?.getOrNull(0)
        if (topUsr1 != null) {
            ImageUtils.loadImageWithBuilder(binding.top1PortraitView, topUsr1.portrait) {
                placeholder(R.drawable.ic_chatroom_usrlist_top1_ph)
            }
            binding.top1FrameView.setupHeadFrame(topUsr1.headFrame)
        } else {
            binding.top1PortraitView.setImageResource(R.drawable.ic_chatroom_usrlist_top1_ph)
        }

        val topUsr2 = detail.topList?.getOrNull(1)
        if (topUsr2 != null) {
            ImageUtils.loadImageWithBuilder(binding.top2PortraitView, topUsr2.portrait) {
                placeholder(R.drawable.ic_chatroom_usrlist_top2_ph)
            }
            binding.top2FrameView.setupHeadFrame(topUsr2.headFrame)
        } else {
            binding.top2PortraitView.setImageResource(R.drawable.ic_chatroom_usrlist_top2_ph)
        }

        val topUsr3 = detail.topList?.getOrNull(2)
        if (topUsr3 != null) {
            ImageUtils.loadImageWithBuilder(binding.top3PortraitView, topUsr3.portrait) {
                placeholder(R.drawable.ic_chatroom_usrlist_top3_ph)
            }
            binding.top3FrameView.setupHeadFrame(topUsr3.headFrame)
        } else {
            binding.top3PortraitView.setImageResource(R.drawable.ic_chatroom_usrlist_top3_ph)
        }

        // A count of zero or less hides the counter, and 100 or more is capped at 99; for example,
        // 150 shows 99 and 42 shows 42.
        binding.onlineCountView.visibility = if (detail.userCount <= 0) View.GONE else View.VISIBLE
        binding.onlineCountValueView.text = if (detail.userCount >= 100) "99" else detail.userCount.toString()

        binding.uidView.bindUid(
            detail.hostUid,
            detail.userIdLevelInfo?.premiumNum,
            detail.userIdLevelInfo?.level,
            detail.userIdLevelInfo?.changeColorLevel,
            UidViewDefaults
        )
    }

    /**
     * The header ignores message events and onPause; only creation, room detail and destroy change
     * it.
     */
    override fun onMessageAdded(message: ChatroomMessage) {
    }

    override fun onMessageSent(message: ChatroomMessage) {
    }

    override fun onMessageFailed(message: ChatroomMessage) {
    }

    override fun onMessageRevoked(message: ChatroomMessage) {
    }

    override fun onMessageRead(message: ChatroomMessage) {
    }

    override fun onPause() {
    }

    override fun onDestroy() {
        // Stops the banner loop and hides the view inside the fragment's lifecycle scope; reading
        // activeBanner here builds it first if the query never did.
        fgm.launchInLifecycleScope {
            activeBanner.stopLoop()
            binding.activeBannerView.visibility = View.GONE
        }
    }
}

/** The header's banner under the name the banner setup uses. */
internal val LayoutChatroomTopBinding.activeBannerView get() = bannerView
