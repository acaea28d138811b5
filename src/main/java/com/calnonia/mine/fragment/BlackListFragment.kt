/*
 * Shows the paged list of blocked users, with pull-to-refresh and load-more. refreshTrigger holds
 * the page to load: resetPaging sets it to 0, next adds one, and the observer set up in
 * safeOnViewCreated runs load for each value in a coroutine. load fetches pageSize rows through
 * UserApi, merges them into blackList, and then refreshes the adapter and the refresh footer.
 * BlackListBinder draws the rows, and updateItem redraws a single row with a payload.
 */
package com.calnonia.mine.fragment

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import api.UserApi
import app.binding.FgmBlackListBinding
import com.calnonia.main.R
import com.calnonia.main.model.BlacksInfo
import com.vallelia.common.R as CommonR
import com.vallelia.common.base.dpToPxInt
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.network.NetworkClient
import com.vallelia.common.ui.BaseViewBindingFragment
import com.vallelia.common.util.UiUtils
import app.coroutine.CoroutineLauncher
import listing.PageLoader
import listing.UserRelationCallback
import shape.roundedRectangle

class BlackListFragment: BaseViewBindingFragment<FgmBlackListBinding>(), PageLoader, UserRelationCallback {
    /**
     * 已加载全数据的标志位
     */
    private var noMoreData = false
    private val refreshTrigger = MutableLiveData(0)
    val pageSize = 20

    val blackList = ArrayList<BlacksInfo.Info>()

    /**
     * 黑名单列表
     */
    private suspend fun load(page: Int) {
        val re = NetworkClient.apiCall3(UserApi::class.java) { getBlackList(page, pageSize) }
        // Only dmError 0 changes anything. Other codes, null data or a null list leave the rows
        // and flags as they are.
        when(re.dmError) {
            0 -> (re.data as BlacksInfo?)?.userBlackList?.let { list ->
                when {
                    // An empty page ends paging; on page 0 it also clears the current rows. Page 0
                    // replaces the rows, and later pages append pageSize-sized batches.
                    list.isEmpty() -> {
                        if (page == 0) blackList.clear()
                        noMoreData = true
                    }
                    page == 0 -> {
                        blackList.clear()
                        blackList.addAll(list)
                    }
                    else -> blackList.addAll(list)
                }

                // Only an empty page sets noMoreData. A short page, such as 7 of 20 rows, still
                // allows one more request, and that request's empty answer ends paging.
                if (noMoreData) {
                    val refreshLayout = binding.refreshLayout
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }

                binding.idRecycleview.adapter?.notifyDataSetChanged()

                // With no adapter the comparison is null == 0, so empty is false.
                val empty = binding.idRecycleview.adapter?.itemCount == 0
                UiUtils.setVisibleOrGone(binding.idEmptyIv, !empty)
                UiUtils.setVisibleOrGone(binding.idEmptyTv, !empty)
            }
        }
    }

    /** Loads the page (from 0), as the reload observer calls it. */
    suspend fun loadBlackList(page: Int) = load(page)

    override fun safeOnViewCreated(viewBinding: FgmBlackListBinding) {
        viewBinding.idback.setDefaultDebounceClick {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        UiUtils.setupRefreshLayout(binding.refreshLayout, this, true, true)
        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)

        val op: Int = 30.dpToPxInt()
        // Both drawables are built once here and shared by every row the binder draws.
        val unblock: GradientDrawable = op.roundedRectangle(1.dpToPxInt(), resources.getColor(CommonR.color.color_secondary_red))
        val block: GradientDrawable = op.roundedRectangle(1.dpToPxInt(), resources.getColor(CommonR.color.color_999999))
        val unblockTxt: String = getString(R.string.set_relieve_label)
        val blockTxt: String = getString(R.string.set_block_label)
        val blockTips: String = getString(R.string.set_operate_black_relieve_tip)
        val greyColor: Int = resources.getColor(CommonR.color.color_999999)
        val redColor: Int = resources.getColor(CommonR.color.color_secondary_red)
        // A blocked row shows the relieve label in grey on the grey drawable. Any other row shows
        // the block label in red on the red drawable.
        val blackPayLoad = { view: TextView, blocked: Boolean ->
            if (blocked) {
                view.text = unblockTxt
                view.setTextColor(greyColor)
                view.background = block
            } else {
                view.text = blockTxt
                view.setTextColor(redColor)
                view.background = unblock
            }
        }
        UiUtils.setupLinearLayout(binding.idRecycleview, 1) { BlackListBinder(this@BlackListFragment, blackPayLoad, blockTips) }
        // Each value set on refreshTrigger, including a repeated 0 from resetPaging, starts one
        // load of that page.
        refreshTrigger.observe(viewLifecycleOwner) { page ->
            CoroutineLauncher.launch(lifecycleScope, null, null, { load(page) }, 3)
        }
        resetPaging()
    }

    /**
     * Refreshes the item at [position] with the given payload.
     */
    override fun updateItem(position: Int, item: Any?) {
        binding.idRecycleview.adapter?.notifyItemChanged(position, item)
    }

    override fun next() {
        // After an empty page, load-more requests are ignored until resetPaging runs. Otherwise,
        // for example, page 2 becomes 3 and the observer loads page 3.
        if (noMoreData) return
        refreshTrigger.value = (refreshTrigger.value ?: 0) + 1
    }

    override fun resetPaging() {
        // Clears the footer's no-more-data state and the flag, so next works again. The request
        // for page 0 then replaces blackList when it succeeds.
        binding.refreshLayout.resetNoMoreData()
        refreshTrigger.value = 0
        noMoreData = false
    }
}
