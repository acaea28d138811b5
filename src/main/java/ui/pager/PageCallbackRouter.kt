/*
 * Routes ViewPager2 page-change events to one target whose expected type is chosen by an integer
 * mode. Each callback casts target to its mode's type on every event, so a mismatched target
 * throws ClassCastException only when an event arrives. Mode 1 fans each event out to a list of
 * callbacks. Mode 7 maps pager positions onto the banner's item count. The three callbacks handle
 * different sets of modes.
 */
package ui.pager

import androidx.viewpager2.widget.ViewPager2

import com.calnonia.chr.ui.home.bean.ChatroomListItem
import com.calnonia.chr.ui.room.stream.ChatroomStreamSetup
import com.calnonia.chr.ui.room.stream.RoomJoinCallback
import com.calnonia.main.chatroom.ChatroomManager
import com.calnonia.mine.fragment.UserInfoFragment
import com.calnonia.mine.fragment.UserRelationAllFragment
import com.calnonia.rank.charm.charm.RankCharmView
import com.calnonia.rank.charm.wealth.RankWealthView
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.base.BaseIndicatorView

import app.binding.UserInfoBinding

import kotlinx.coroutines.flow.update

import java.util.ArrayList
import java.util.ConcurrentModificationException

class PageCallbackRouter(
    target: Any,
    mode: Int
) : ViewPager2.OnPageChangeCallback() {

    val target: Any = target

    /**
     * In onPageSelected any value other than 0 to 7 is treated like mode 8, so target must then be
     * a BaseIndicatorView.
     */
    val mode: Int = mode

    // mode 1 forwards every event to a list of callbacks
    constructor() : this(ArrayList<ViewPager2.OnPageChangeCallback>(3), 1)

    /**
     * Modes other than 0, 1, 7 and 8 go only to the base implementation.
     */
    override fun onPageScrollStateChanged(state: Int) {
        when (this.mode) {
            0 -> {
                val binPhoneNumberFragment = this.target as BinPhoneNumberFragment
                binPhoneNumberFragment.update(false)
            }

            1 -> {
                // With the ArrayList from the no-argument constructor, adding or removing
                // callbacks during the loop throws ConcurrentModificationException, which is
                // rethrown as IllegalStateException with the original as cause.
                try {
                    this.target
                        .let { it as List<ViewPager2.OnPageChangeCallback> }
                        .forEach { it.onPageScrollStateChanged(state) }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        e
                    )
                }
            }

            7 -> {
                super.onPageScrollStateChanged(state)
                (this.target as BannerViewPager<*>).mIndicatorView
            }

            8 -> {
                val indicatorView = this.target as BaseIndicatorView
                indicatorView.javaClass
            }

            else -> super.onPageScrollStateChanged(state)
        }
    }

    /**
     * Modes other than 1, 7 and 8 ignore scrolling and do not call the base implementation.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (this.mode) {
            1 -> {
                try {
                    this.target
                        .let { it as List<ViewPager2.OnPageChangeCallback> }
                        .forEach { it.onPageScrolled(position, positionOffset, positionOffsetPixels) }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        e
                    )
                }
            }

            7 -> {
                (this.target as BannerViewPager<*>).run {
                    val count = this.mBannerPagerAdapter.data.size
                    this.mBannerManager.bannerOptions
                    // With 3 items, position 4 gives (4 + 3) % 3 = 1; the count == 0 branch avoids
                    // an ArithmeticException from % 0.
                    val realPosition = if (count == 0) 0 else (position + count) % count
                    if (count > 0) {
                        val indicatorView = this.mIndicatorView
                        if (indicatorView != null) {
                            indicatorView.onPageScrolled(realPosition, positionOffset, positionOffsetPixels)
                        }
                    }
                }
            }

            // Unlike mode 7, the raw pager position is passed through unchanged.
            8 -> {
                val indicatorView = this.target as BaseIndicatorView
                indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        }
    }

    override fun onPageSelected(position: Int) {
        when (this.mode) {
            0 -> {
                val binPhoneNumberFragment = this.target as BinPhoneNumberFragment
                binPhoneNumberFragment.update(false)
            }

            1 -> {
                try {
                    this.target
                        .let { it as List<ViewPager2.OnPageChangeCallback> }
                        .forEach { it.onPageSelected(position) }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        e
                    )
                }
            }

            // With an empty or missing adapter, itemCount - 1 is -1, so no load is triggered.
            2 -> {
                val adapter = (this.target as ChatroomStreamSetup).adapter
                val itemCount = adapter?.itemCount ?: 0
                if (position == itemCount - 1) {
                    // last, load more
                    (this.target as ChatroomStreamSetup).viewModel.loadMore()
                }
                // currentData is a var captured by a lambda, so Kotlin cannot smart-cast it and
                // later uses need !!; it stays null when the adapter is null.
                var currentData: ChatroomListItem? = null
                (this.target as ChatroomStreamSetup).adapter?.run {
                    this.let {
                        currentData = this.differ.currentList[position] as ChatroomListItem
                    }
                }
                val manager = ChatroomManager
                val roomId = manager.roomId
                // A room change starts only when the selected item's roomId differs from the
                // manager's current one.
                if (currentData != null && roomId != currentData!!.roomId) {
                    manager.logoutRoom(RoomJoinCallback(currentData!!, (this.target as ChatroomStreamSetup)))
                }
            }

            3 -> {
                val userInfoFragment = this.target as UserInfoFragment
                (userInfoFragment.viewBinding as UserInfoBinding).userAlbumPager.d(position, true)
                // update replaces the state flow's value with position, whatever the previous
                // value was.
                userInfoFragment.userInfoFlow.update { position }
            }

            4 -> {
                val userRelationAllFragment = this.target as UserRelationAllFragment
                userRelationAllFragment.updateTabTitle(position, false)
            }

            5 -> {
                val rankCharmView = this.target as RankCharmView
                RankCharmView.applyTabSelection(rankCharmView, position)
            }

            6 -> RankWealthView.updateTabs(this.target as RankWealthView, position)
            7 -> {
                (this.target as BannerViewPager<*>).run {
                    val count = this.mBannerPagerAdapter.data.size
                    val mTabIndex = this.mBannerManager.bannerOptions
                    // With 3 items, position 999 gives (999 + 3) % 3 = 0 and position 5 gives 2.
                    val currentPosition = if (count == 0) {
                        0
                    } else {
                        (position + count) % count
                    }
                    // Stored before the jump so the indicator at the end receives the mapped
                    // index, not the raw pager position.
                    this.currentPosition = currentPosition
                    if (count > 0) {
                        if (mTabIndex.isCanLoop) {
                            // The jump needs data, looping enabled in the banner options, and the
                            // pager sitting on position 0 or 999.
                            if (position == 0 || position == 999) {
                                if (this.isCanLoop()) {
                                    // 500 - 500 % size is the largest multiple of size not above
                                    // 500, so the mapped index stays the same. With 3 items and
                                    // currentPosition 0 it jumps to 498, and 498 % 3 = 0. false
                                    // moves without smooth scrolling.
                                    this.mViewPager.setCurrentItem(currentPosition + (500 - 500 % this.mBannerPagerAdapter.data.size), false)
                                } else {
                                    this.mViewPager.setCurrentItem(currentPosition, false)
                                }
                            }
                        }
                    }
                    // Runs even when the count is 0, so the indicator then receives 0.
                    val indicatorView = this.mIndicatorView
                    if (indicatorView != null) {
                        indicatorView.onPageSelected(this.currentPosition)
                    }
                }
            }

            else -> {
                val indicatorView = this.target as BaseIndicatorView
                indicatorView.onPageSelected(position)
            }
        }
    }
}
