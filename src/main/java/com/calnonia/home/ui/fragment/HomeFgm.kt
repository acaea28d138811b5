/*
 * Shows a recommended-user list in a fragment, with pull-to-refresh, load-more, a reload button
 * and page-state overlays. The view model's uiState drives everything: its list feeds the
 * RecyclerView through a diffing flow data source, and its pageState picks which overlays are
 * visible. bindContentView must run first, since it assigns viewBinding, which the listeners and
 * the collector read later. Each load goes through viewModel.loadData, with page 1 for refresh and
 * reload and currentPage for the first load and load-more.
 */
package com.calnonia.home.ui.fragment

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import binding2.PayloadBindingAdapter
import com.calnonia.home.bean.RecommendUser
import com.calnonia.home.vm.IndexViewModel
import com.calnonia.main.R
import com.calnonia.main.base.ImageUtils
import com.calnonia.main.utils.NavigationUtil
import com.calnonia.main.utils.setImages
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.view.RvDividerItemDecoration
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tans.tuiutils.adapter.impl.builders.SimpleAdapterBuilderImpl
import com.tans.tuiutils.adapter.impl.builders.SimpleAdapterImpl
import com.tans.tuiutils.adapter.impl.datasources.FlowDataSourceImpl
import com.tans.tuiutils.adapter.impl.viewcreatators.SingleItemViewCreatorImpl
import com.tans.tuiutils.fragment.BaseFragment
import com.tans.tuiutils.view.clicks
import app.binding.HomeFragmentBinding
import app.binding.UserItemIndexBinding
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@Deprecated("已过期废弃")
class HomeFgm : BaseFragment() {

    val viewModel: IndexViewModel by viewModels()

    /**
     * Lazy because requireContext only works once the fragment is attached, so this is built on
     * first use in bindContentView. At density 2.0 the gap is (8 × 2.0 + 0.5).toInt() = 16 pixels.
     */
    private val itemDecoration by lazy {
        RvDividerItemDecoration(
            RvDividerItemDecoration.Builder(requireContext())
                .setOrientation(RvDividerItemDecoration.Builder.Orientation.VERTICAL)
                .setDividerLen(0)
                .setColorStyle(RvDividerItemDecoration.Builder.ColorStyle.CUSTOM)
                .setEndIsDivider(false)
                // 8dp converted to pixels
                .setCustomDividerResLen((8.0f * requireContext().resources.displayMetrics.density + 0.5f).toInt())
        )
    }

    /**
     * Reading this before bindContentView assigns it throws UninitializedPropertyAccessException. The state
     * collector below reads this field, so it always uses the binding most recently assigned.
     */
    lateinit var viewBinding: HomeFragmentBinding

    override fun bindContentView(contentView: View) {
        viewBinding = HomeFragmentBinding.bind(contentView)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.addItemDecoration(itemDecoration)
        // Rows are matched by uid and counted as unchanged only when every compared field is
        // equal. The stable item id is the uid as a Long, so two users with the same uid would
        // clash.
        viewBinding.recyclerView.adapter = SimpleAdapterImpl(
            SimpleAdapterBuilderImpl(
                SingleItemViewCreatorImpl(R.layout.layout_user_item_index),
                FlowDataSourceImpl(
                    viewModel.uiState.map { state -> state.list },
                    { a, b -> a.uid == b.uid },
                    { a, b ->
                        (a.uid == b.uid) &&
                                (a.nick == b.nick) &&
                                (a.age == b.age) &&
                                (a.gender == b.gender) &&
                                (a.portrait == b.portrait) &&
                                (a.isOnline == b.isOnline) &&
                                (a.countryFlag == b.countryFlag)
                    },
                    // Only a change of the online state is delivered as a partial-update payload
                    { old, new ->
                        if (old.isOnline != new.isOnline) {
                            // A non-null payload marks a change of the online state only, so the
                            // row can be updated partially. When the online state has not changed,
                            // the payload stays null.
                            Unit
                        } else {
                            null
                        }
                    },
                    { a, _ -> a.uid.toLong() }
                ),
                PayloadBindingAdapter { item: RecommendUser, contentView: View, _: Int ->
                    val itemViewBinding = UserItemIndexBinding.bind(contentView)
                    // Null gender or age shows as 0, and a null isOnline hides the online tip
                    // because only true shows it.
                    itemViewBinding.idLayerImageViewLayout.setImages(item.portrait, item.headFrame)
                    itemViewBinding.nameText.text = item.nick
                    ImageUtils.loadImage(itemViewBinding.userCountry, item.countryFlag)
                    itemViewBinding.onLineTips.isVisible = item.isOnline == true
                    itemViewBinding.sexAgeInfo.setGenderAge(item.gender ?: 0, item.age ?: 0)
                    // The click collector is tied to the view lifecycle scope, so it is cancelled
                    // when the view is destroyed. Each rebind of the row calls clicks again.
                    itemViewBinding.root.clicks(viewLifecycleOwner.lifecycleScope) {
                        NavigationUtil.startMessageActivity(requireActivity(), item.uid.toLong(), item.nick, item.countryFlag)
                    }
                }
            )
        )

        // The first load uses currentPage rather than page 1, so the page it fetches depends on
        // the view model's state.
        viewModel.loadData(viewModel.currentPage)

        // Pull-to-refresh restarts from page 1, and its completion callback notifies
        // refreshLayout.
        viewBinding.refreshLayout.X0 = OnRefreshListener {
            viewModel.loadData(1, complete = { viewBinding.refreshLayout.q() })
        }
        // Load-more asks for currentPage again, so the view model must move currentPage forward
        // after each successful load.
        viewBinding.refreshLayout.z {
            viewModel.loadData(viewModel.currentPage, complete = { viewBinding.refreshLayout.o() })
        }

        // The reload button does the same as a refresh but is debounced, so rapid taps start a
        // single reload.
        viewBinding.idReloadTv.setDefaultDebounceClick {
            viewModel.loadData(1, complete = { viewBinding.refreshLayout.q() })
        }

        // flowWithLifecycle collects only while the view lifecycle is at least STARTED and
        // restarts collection on each return to that state.
        lifecycleScope.launch {
            viewModel.uiState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { state ->
                    when (state.pageState) {
                        // Normal hides every overlay, Loading shows only the overlay container,
                        // Error adds the reload button, and EmptyData adds the no-data text.
                        PageState.Normal -> {
                            viewBinding.reloadLayout.visibility = View.GONE
                            viewBinding.idReloadTv.visibility = View.GONE
                            viewBinding.noDataText.visibility = View.GONE
                        }
                        PageState.Loading -> {
                            viewBinding.reloadLayout.visibility = View.VISIBLE
                            viewBinding.idReloadTv.visibility = View.GONE
                            viewBinding.noDataText.visibility = View.GONE
                        }
                        PageState.Error -> {
                            viewBinding.reloadLayout.visibility = View.VISIBLE
                            viewBinding.idReloadTv.visibility = View.VISIBLE
                            viewBinding.noDataText.visibility = View.GONE
                        }
                        PageState.EmptyData -> {
                            viewBinding.reloadLayout.visibility = View.VISIBLE
                            viewBinding.idReloadTv.visibility = View.GONE
                            viewBinding.noDataText.visibility = View.VISIBLE
                        }
                    }
                }
        }
    }

    /**
     * Left empty because loading starts in bindContentView.
     */
    override fun firstLaunchInitData() {}

    override val layoutId: Int = R.layout.fgm_home

}
