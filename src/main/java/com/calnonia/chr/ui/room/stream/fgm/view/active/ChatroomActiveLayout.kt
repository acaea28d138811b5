/*
 * Drives the chatroom's activity area: a vertical list of game activities and a paged banner of
 * banner activities, both filled from global activity queries. onCreate sets up the game list's
 * layout, spacing and adapter, and registers the row delegation bound to this room's id. onVisible
 * then loads both lists in the fragment's lifecycle scope and adds the double-hit callback to the
 * gift business's popup window. onPause empties both lists and removes that same callback. The
 * banner is configured lazily on first use, and the callback is kept in one field so the same
 * function object is both added and removed.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.active

import app.delegate.register
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import business.BusinessHost
import chatroom.listener.NotNullChecks as c_2
import com.drakeet.multitype.MultiTypeAdapter
import com.calnonia.act.GlobalActiveQueries as GlobalActiveQuery
import com.calnonia.act.bean.ActiveConfig
import com.calnonia.chr.ui.home.bean.ChatroomListItem
import com.calnonia.chr.ui.home.main.adapter.HomeActiveBannerAdapter
import com.calnonia.chr.ui.room.bean.ChatroomDetail
import com.calnonia.chr.ui.room.bean.ChatroomMessage
import com.calnonia.chr.ui.room.stream.chatroom.ChatroomFgm
import com.calnonia.chr.ui.room.stream.chatroom.ChatroomViewModel
import com.calnonia.chr.ui.room.stream.fgm.view.active.adapter.ChatroomGameActiveDelegation
import com.calnonia.gift.getSendGiftBusiness
import com.calnonia.main.R
import com.vallelia.common.base.dpToPxInt
import com.vallelia.common.base.getColorRes
import com.vallelia.common.base.launchInLifecycleScope
import com.vallelia.common.view.RvDividerItemDecoration
import config2.BannerActiveType
import config2.GameActiveType
import app.binding.ChatroomActiveBinding
import app.binding.FgmChatroomBinding
import chatroom.listener.ChatroomListener

class ChatroomActiveLayout(
    val fgm: ChatroomFgm,
    roomBinding: FgmChatroomBinding,
    viewModel: ChatroomViewModel,
    val args: ChatroomListItem,
) : ChatroomListener {
    /**
     * Taken from the room fragment's binding, so these views belong to the fragment's own layout.
     */
    val binding: ChatroomActiveBinding = roomBinding.activeLayout

    val repo by lazy { GlobalActiveQuery() }
    /**
     * Lazy, so the same adapter instance is given to the RecyclerView in onCreate and refilled in
     * onVisible and onPause.
     */
    private val gameAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }

    @JvmName("gameAdapter")
    fun getGameAdapter() = gameAdapter

    /**
     * Built on first access, in onVisible or onPause. It sets an 8dp page margin and a 4dp-high
     * slider indicator. The slider is 4dp wide when unselected and 8dp when selected, with a 1dp
     * gap, and is white at 50% when unselected and plain white when selected.
     */
    val activeBanner by lazy {
        val banner = binding.activeBannerView
        banner.setAdapter(HomeActiveBannerAdapter(8f))
        // Banner and indicator options written straight into the library's option fields
        banner.mBannerManager.bannerOptions.pageMargin = dpToPxInt(8)
        banner.mBannerManager.bannerOptions.indicatorOptions.indicatorStyle = 0
        banner.mBannerManager.bannerOptions.indicatorOptions.slideMode = 4
        banner.mBannerManager.bannerOptions.indicatorOptions.sliderHeight = dpToPxInt(4)
        banner.setIndicatorSliderGap(dpToPxInt(1))
        banner.setIndicatorSliderColor(
            getColorRes(R.color.white_50),
            getColorRes(R.color.white)
        )
        banner.setIndicatorSliderWidth(dpToPxInt(4), dpToPxInt(8))
        banner
    }

    // Hides the banner while the double-hit state is 1
    val callOnDoubleHit: (Int) -> Unit = { hit ->
        binding.activeBannerView.isVisible = hit != 1
    }

    override fun onMessageSent(msg: ChatroomMessage) {
    }

    override fun onMessageAdded(message: ChatroomMessage) {
        c_2.Z(message)
    }

    override fun onMessageFailed(message: ChatroomMessage) {
        c_2.a0(message)
    }

    override fun onMessageRead(message: ChatroomMessage) {
        c_2.Y(message)
    }

    override fun onMessageRevoked(msg: ChatroomMessage) {
    }

    override fun onRoomDetailLoaded(detail: ChatroomDetail) {

    }

    override fun onVisible() {
        // A null data or list counts as empty. The game list is replaced only when the query
        // returns items, so an empty result keeps what the adapter already held. The banner is
        // always given the new list and is hidden when that list is empty.
        fgm.launchInLifecycleScope(block = {
            val gameActives = GlobalActiveQuery.queryGlobalActive(GameActiveType).data?.list ?: emptyList()

            if (gameActives.isNotEmpty()) {
                getGameAdapter().items = gameActives
                getGameAdapter().notifyDataSetChanged()
            }

            val bannerList = GlobalActiveQuery.queryGlobalActive(BannerActiveType).data?.list ?: emptyList()
            binding.activeBannerView.isVisible = bannerList.isNotEmpty()
            activeBanner.c(bannerList)
            if (bannerList.isNotEmpty()) {
                binding.activeBannerView.g()
            }

            ((fgm.requireActivity() as? BusinessHost)?.getSendGiftBusiness())?.let {
                // Runs only when the activity is a BusinessHost that yields a gift business.
                // onPause removes this same function object.
                it.doubleHitPopupWindow.hitCallbacks.add(callOnDoubleHit)
            }
        })
    }

    /**
     * Empties the banner and game list, so onVisible always starts from empty lists before
     * refilling them.
     */
    override fun onPause() {
        activeBanner.c(emptyList<ActiveConfig>())
        binding.activeBannerView.h()

        getGameAdapter().items = emptyList<ActiveConfig>()
        getGameAdapter().notifyDataSetChanged()


        ((fgm.requireActivity() as? BusinessHost)?.getSendGiftBusiness())?.let {

            it.doubleHitPopupWindow.hitCallbacks.remove(callOnDoubleHit)
        }
    }

    override fun onDestroy() {
    }

    override fun onCreate() {
        // Divider builder gives an 8dp vertical gap in colour 0, drawn only between items.
        binding.gameList.apply {
            layoutManager = LinearLayoutManager(context)
            val builder = RvDividerItemDecoration.Builder(fgm.requireContext())
            builder.orientation = RvDividerItemDecoration.Builder.Orientation.VERTICAL
            builder.color = 0
            builder.colorStyle = RvDividerItemDecoration.Builder.ColorStyle.CUSTOM
            builder.drawBetweenItems = true
            builder.dividerHeight = dpToPxInt(8)
            addItemDecoration(RvDividerItemDecoration(builder))
            adapter = getGameAdapter()
        }
        // Registered in onCreate, before onVisible sets any items. Every ActiveConfig row is bound
        // through a delegation that carries this room's id.
        getGameAdapter().register(
            ActiveConfig::class.java,
            ChatroomGameActiveDelegation(args.roomId)
        )
    }
}
