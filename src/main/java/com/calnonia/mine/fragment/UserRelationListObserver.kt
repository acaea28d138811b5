/*
 * Handles two kinds of update for UserRelationListFragment, chosen by type. Type 0 receives the
 * selected tab index and sets up the list, and any other type receives the select-mode flag. The
 * tab handler registers a second instance, with type 1, on the shared CHOOSE_KEY value, so
 * select-mode changes come back through this same class.
 */
package com.calnonia.mine.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.UserRelationListBinding
import com.calnonia.gift.ItemSpacingDecoration
import com.calnonia.main.base.AppBaseActivity
import com.calnonia.mine.UserRelationAdapter
import com.calnonia.mine.UserRelationBinder
import com.vallelia.common.base.viewmodel.NormalViewModel
import com.vallelia.common.util.UiUtils

internal class UserRelationListObserver(
    private val fragment: UserRelationListFragment,
    private val binding: UserRelationListBinding,
    private val type: Int
) : Observer<Any> {


    /**
     * Called when the data is changed.
     * @param t  The new data
     */
    override fun onChanged(t: Any) {
        when (type) {
            // tabPosition
            0 -> {
                val tabPosition: Int = t as Int
                fragment.currentTab = tabPosition
                // Tabs 0 to 3 map to relationType 1 to 4, so tab 2, for example, gives 3. Any
                // other index keeps the current type.
                fragment.relationType = when (tabPosition) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    3 -> 4
                    else -> fragment.relationType
                }
                // A new adapter is built only when the activity is an AppBaseActivity. Otherwise
                // any previous adapter stays in place.
                val activity = fragment.requireActivity() as? AppBaseActivity
                if (activity != null) {
                    fragment.adapter = UserRelationAdapter(activity, fragment)
                }
                fragment.adapter?.listener = UnSelectListener(fragment)

                UiUtils.setupRefreshLayout(binding.refresh, fragment.pageLoader, true, true)
                val recycler = binding.idRecycleview
                UiUtils.setupLinearLayout(recycler, 1) { fragment.adapter!! }

                UiUtils.observeValue("CHOOSE_KEY", fragment.viewLifecycleOwner, fragment.sharedOwner(), true,
                    UserRelationListObserver(fragment, binding, 1))
                recycler.addItemDecoration(ItemSpacingDecoration(4))
            }
            // selectMode
            else -> {
                val selectMode: Boolean = t as Boolean
                fragment.selectMode = selectMode
                fragment.pageLoader.resetPaging()
                if (selectMode) {
                    // 选择模式的控制逻辑
                    ViewModelProvider(fragment.requireActivity()).get(NormalViewModel::class.java).savedHandler
                        ?.putLiveData("SELECTED_LIST_KEY", emptyList<UserRelationBinder.DataWrapper>())
                        ?.observe(fragment.viewLifecycleOwner) { result ->
                            if (result != null) {
                                val list = ArrayList<UserRelationBinder.DataWrapper>()
                                list.addAll(result as List<UserRelationBinder.DataWrapper>)
                                fragment.adapter?.setCheckedData(list)
                            }
                        }
                }
            }
        }

    }
}
