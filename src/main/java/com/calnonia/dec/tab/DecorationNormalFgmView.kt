/*
 * Drives a decoration list screen for a fragment. The init block sets up pull-to-refresh and
 * load-more, a two-column grid list and the retry button, starts an automatic refresh, then
 * observes five view model streams against the fragment's view lifecycle. Listeners and observers
 * come from builder functions that receive this object, so they reach the binding, view model and
 * adapter through it. refreshResourcesInUse rewrites the adapter items to mark the resource in use
 * and resubmits them.
 */
package com.calnonia.dec.tab

import app.decoration.DecorationListAdapter
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.DecorationNormalBinding
import com.calnonia.dec.DecorationViewModel
import com.calnonia.dec.adapter.delegate.DecorationCompactDelegate
import com.calnonia.dec.adapter.delegate.DecorationItemDelegate
import com.calnonia.dec.bean.DecorationUserResource
import com.calnonia.dec.tab.title.TitleFgm
import com.vallelia.common.base.dpToPxInt
import com.vallelia.common.view.GridItemDecoration

/**
 * 装扮页面布局视图逻辑
 */
class DecorationNormalFgmView(
    internal val fragment: Fragment,
    internal val binding: DecorationNormalBinding,
    internal val viewModel: DecorationViewModel
) {

    internal val listAdapter by lazy { DecorationListAdapter() }
    var isSelectionPending = false

    init {
        initSmartRefreshLayout()
        initListView()
        initListener()
        // Placed after the refresh listener is installed, so the automatic refresh is delivered to
        // it.
        binding.refreshLayout.autoRefresh()
        initViewModelListener()
    }

    private fun initSmartRefreshLayout() {
        binding.refreshLayout.apply {
            setOnRefreshListener(DecorationRefreshListener(this@DecorationNormalFgmView))
            setOnLoadMoreListener(DecorationRefreshListener(this@DecorationNormalFgmView))
        }
    }

    private fun initListView() {
        binding.recyclerView.apply {
            itemAnimator = null
            layoutManager = GridLayoutManager(fragment.requireContext(), 2)
            addItemDecoration(GridItemDecoration(16.dpToPxInt(), 16.dpToPxInt(), true))
            adapter = listAdapter
        }
        val onItemClick = initListenerOnItemClick(this@DecorationNormalFgmView)
        val onActionClick = initListenerOnActionClick(this@DecorationNormalFgmView)
        // Both delegates render the same item class and share the view model type and click
        // callbacks. The class linker picks one delegate for each item.
        listAdapter.register(DecorationUserResource::class).to(
            DecorationCompactDelegate(
                viewModel.type, onItemClick, onActionClick
            ),
            DecorationItemDelegate(viewModel.type, onItemClick, onActionClick)
        ).withKotlinClassLinker(initListener1(this@DecorationNormalFgmView))
    }

    private fun initListener() {
        binding.refreshStateView.setOnBtnClick(initListener2(this@DecorationNormalFgmView))
    }

    private fun initViewModelListener() {
        // Bound to the view lifecycle, so the observers detach when the fragment's view is
        // destroyed.
        viewModel.moreResourceList.observe(fragment.viewLifecycleOwner, initObserver1(this@DecorationNormalFgmView))
        viewModel.refreshResult.observe(fragment.viewLifecycleOwner, initObserver2(this@DecorationNormalFgmView))
        viewModel.useResult.observe(fragment.viewLifecycleOwner, initObserver3(this@DecorationNormalFgmView))
        viewModel.errorData.observe(fragment.viewLifecycleOwner, initObserver4(this@DecorationNormalFgmView))
        viewModel.resourceList.observe(fragment.viewLifecycleOwner, initObserver5(this@DecorationNormalFgmView))
    }

    fun getListAdapter(): DecorationListAdapter {
        return listAdapter
    }

    companion object {
        /**
         * Only the item whose resId equals checkedId gets status. Other items keep inUse under
         * TitleFgm and drop to 0 elsewhere. Example: items 3 and 5, both with inUse 1, checkedId 3
         * and status 0 give 0 and 1 under TitleFgm, and 0 and 0 otherwise.
         */
        fun DecorationNormalFgmView.refreshResourcesInUse(checkedId: Int, status: Int) {
            // Every item must be a DecorationUserResource, or the cast throws.
            val list = getListAdapter().items.map {
                val resource = it as DecorationUserResource
                resource.copy(inUse = if (resource.resId == checkedId) status else if (fragment is TitleFgm) resource.inUse else 0)
            }
            getListAdapter().apply {
                items = list
                differ.submitList(list, null)
            }
        }
    }
}
