/*
 * Shows a paged coin transaction list. Refresh and load-more both call fetchCurrencyUserList with
 * a refresh flag. Results come back through transEntrance as a pair of that flag and an optional
 * page bean. A refresh replaces the adapter items and a load-more appends them. A null bean on
 * refresh clears the list and shows the empty layout.
 */
package com.calnonia.fn.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment as c0_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnonia.fn.ui.adapter.CurrencyUserListAdapter
import com.calnonia.fn.vm.MineCoinsViewModel
import com.vallelia.common.base.setDebounceClick
import com.vallelia.common.util.setupRefreshLayout
import app.binding.CurrencyBinding

/**
 * Coins流水
 */
class CurrencyUserListFragment(private val fragmentActivity: FragmentActivity) : c0_2() {
    /**
     * Scoped to the passed activity, not this fragment, so the same instance and its LiveData
     * outlive this view.
     */
    private val viewModel: MineCoinsViewModel by lazy {
        ViewModelProvider(fragmentActivity).get(MineCoinsViewModel::class.java)
    }

    /** The view model's holder, as FragmentCallback reads it. */
    @JvmField
    val viewModelLazy: Lazy<MineCoinsViewModel> = lazy { viewModel }
    var binding: CurrencyBinding? = null
    var adapter: CurrencyUserListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CurrencyBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.refreshLayout?.setupRefreshLayout(
            { isRefresh -> viewModel.fetchCurrencyUserList(isRefresh) },
            isEnableRefresh = true,
            isEnableLoadMore = true
        )

        binding?.currencyList?.apply {
            // A new adapter is created with each view, so a recreated view starts empty until a
            // result arrives.
            this@CurrencyUserListFragment.adapter = CurrencyUserListAdapter(fragmentActivity)
            layoutManager = LinearLayoutManager(fragmentActivity)
            adapter = this@CurrencyUserListFragment.adapter
            itemAnimator = null
        }
        // autoRefresh goes through the refresh callback above with isRefresh true, so the empty
        // state retries from the first page.
        binding?.emptyLayout?.refreshButton?.setDebounceClick(500L) { binding?.refreshLayout?.autoRefresh() }
        viewModel.fetchCurrencyUserList(true)
        // Bound to the view lifecycle, so updates stop when the view is destroyed, and a new view
        // receives the latest stored pair.
        viewModel.transEntrance.observe(viewLifecycleOwner) { pair ->
            pair?.run {
                val isRefresh = first
                second?.let { bean ->
                    binding?.emptyLayout?.root?.visibility = View.GONE
                    // A next of 0 disables load-more; any other value, e.g. 3, keeps it on.
                    binding?.refreshLayout?.setEnableLoadMore(bean.next != 0)
                    bean.currencyUserList?.let { list ->
                        if (isRefresh) {
                            adapter?.run {
                                items.clear()
                                items.addAll(list)
                                notifyDataSetChanged()
                            }
                        }
                        if (!isRefresh) {
                            adapter?.run {
                                items.addAll(list)
                                notifyDataSetChanged()
                            }
                        }
                    }
                } ?: run {
                    // A null bean on load-more changes nothing; only a refresh clears the list and
                    // shows the empty layout.
                    if (isRefresh) {
                        adapter?.run {
                            items.clear()
                            notifyDataSetChanged()
                        }
                        binding?.emptyLayout?.root?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
