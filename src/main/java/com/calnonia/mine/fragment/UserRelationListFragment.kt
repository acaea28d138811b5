/*
 * Shows a paged, cursor-fed list of a user's relations for one tab, optionally as choosable rows,
 * and keeps the picked entries in an activity-scoped NormalViewModel so other fragments of the
 * activity share them. Once an observed relation type arrives, the fragment builds the row binder
 * and RecyclerView adapter, wires the selection and choose-mode observers, and calls
 * pageLoader.refresh(). The lazy pageLoader asks UserApi for each page with the relation type and
 * the last_id cursor, wraps rows as DataWrapper items, and reports the total under TOTAL_KEY. The
 * binder's item callback rewrites the saved selection, and the selection observer recomputes each
 * loaded row's chose flag and redraws.
 */
package com.calnonia.mine.fragment

import android.os.Parcelable
import android.view.View
import androidx.annotation.Keep
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import api.UserApi
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.main.R
import com.calnonia.main.base.applife.LifecycleBinding
import com.calnonia.main.model.RelationAllListInfo.RelationInnerInfo
import com.calnonia.main.model.RelationAllListRequest
import com.calnonia.main.utils.BindingViewHolder
import com.calnonia.main.utils.SimpleAdapter
import com.calnonia.mine.UserRelationBinder
import com.vallelia.common.base.dpToPxInt
import com.vallelia.common.base.viewmodel.NormalViewModel
import com.vallelia.common.ui.BaseViewBindingFragment
import com.vallelia.common.util.UiUtils
import com.vallelia.common.util.page.PageConfig
import com.vallelia.common.util.page.PageLoader
import app.binding.UserInfoRelationBinding
import app.binding.UserInfoRelationChooseBinding
import app.binding.UserRelationListBinding
import ie.UserRelationCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.parcelize.Parcelize

class UserRelationListFragment : BaseViewBindingFragment<UserRelationListBinding>(), UserRelationCallback {

    /**
     * When true, the loader builds choosable rows (item type 2) whose chose flag comes from the
     * saved selection; when false, plain rows (type 1) that start unchosen.
     */
    var selectMode = false
    var adapter: UserRelationBinder? = null
    /**
     * Relation type sent to getRelationList; stays null until RELATION_TYPE_KEY delivers a value,
     * and while null every page loads as an empty list.
     */
    var relationType: Int? = null
    /**
     * Receives each result list from the loader's onResult callback.
     */
    private val dataFlow = MutableStateFlow<List<UserRelationBinder.DataWrapper>>(ArrayList())

    @Keep
    @Parcelize
    data class TotalInfo(val tab: Int, val total: Int) : Parcelable

    companion object {
        /**
         * Reads the selection from the activity-scoped NormalViewModel; a missing savedHandler or
         * key gives an empty list.
         */
        fun UserRelationListFragment.getSelectedList(): List<RelationInnerInfo> =
            ViewModelProvider(requireActivity()).get(NormalViewModel::class.java).savedHandler
                ?.get("SELECTED_LIST_KEY") as List<RelationInnerInfo>? ?: ArrayList()

        fun UserRelationListFragment.saveSelectedList(list: List<RelationInnerInfo>) {
            // Stores the list as given under SELECTED_LIST_KEY; nothing is stored when
            // savedHandler is null.
            ViewModelProvider(requireActivity()).get(NormalViewModel::class.java).savedHandler
                ?.put("SELECTED_LIST_KEY", list)
        }

        // The forms the row binder calls: a copy of the selection to change, and its saving.
        @JvmName("selectedListOf")
        fun getSelectedList(fragment: UserRelationListFragment): MutableList<RelationInnerInfo> =
            fragment.getSelectedList().toMutableList()

        @JvmName("saveSelectedListOf")
        fun saveSelectedList(fragment: UserRelationListFragment, list: List<RelationInnerInfo>) =
            fragment.saveSelectedList(list)
    }

    /**
     * Cursor for the next page: reset to 0 when the start page is requested, then set from each
     * response's last_id, or 0 when the response is null.
     */
    var lastId = 0
    private val startPage = 1
    /**
     * Starts at startPage (1) and is replaced by the raw observed relation type; it is the tab
     * number paired with the total in TOTAL_KEY.
     */
    var currentTab = startPage

    override fun safeOnViewCreated(viewBinding: UserRelationListBinding) {
        UiUtils.setVisibleOrGone(viewBinding.title.idTitleLayout, true)
        viewBinding.recycler.setPadding(dpToPxInt(16), 0, dpToPxInt(16), 0)

        // The adapter, observers and first load are set up only once RELATION_TYPE_KEY holds a
        // non-null value.
        UiUtils.observeValue("RELATION_TYPE_KEY", viewLifecycleOwner, viewModelData, true) { type: Int? ->
            type?.let {
                // The request type is one higher than the tab index: an observed 0 sends
                // relationType 1 and reports totals for tab 0.
                relationType = it + 1
                currentTab = it
                adapter = UserRelationBinder(this@UserRelationListFragment) { item: UserRelationBinder.DataWrapper ->
                    val toUnSelect = { info: RelationInnerInfo -> info.uid == item.item.uid }
                    val selectedList = getSelectedList().toMutableList()
                    // Toggles by the row's current chose flag: a chosen row with uid 7 removes
                    // every saved entry with uid 7, an unchosen one is appended; the edited copy
                    // is then saved back.
                    if (item.chose) selectedList.removeAll(toUnSelect) else selectedList.add(item.item)
                    saveSelectedList(selectedList)
                }

                viewBinding.refresh.setOnLoadMoreListener {
                    pageLoader.loadMore()
                }

                UiUtils.setupAdapter(viewBinding.recycler, LinearLayoutManager.VERTICAL) { _: LinearLayoutManager ->
                    val list = pageLoader.dataList as MutableList<UserRelationBinder.DataWrapper>
                    val payloadMap = adapter?.payloadMap
                    val simpleAdapter = SimpleAdapter(list)
                    // item type 2 is the choosable row, any other type the plain row
                    simpleAdapter.createHolder = { parent, viewType ->
                        if (viewType == 2) {
                            val inflater = this@UserRelationListFragment.getLayoutInflater(null)
                            val view = inflater?.inflate(R.layout.item_user_info_relation_choose, parent, false)
                            // Calls the generated binding's static bind(View) by reflection; the
                            // !! below throws if the result is not a
                            // UserInfoRelationChooseBinding.
                            val viewBinding = UserInfoRelationChooseBinding::class.java
                                .getDeclaredMethod("bind", View::class.java)
                                .invoke(null, view) as? UserInfoRelationChooseBinding
                            BindingViewHolder(viewBinding!!)
                        } else {
                            val inflater = this@UserRelationListFragment.getLayoutInflater(null)
                            val view = inflater?.inflate(R.layout.item_user_info_relation, parent, false)
                            val viewBinding = UserInfoRelationBinding::class.java
                                .getDeclaredMethod("bind", View::class.java)
                                .invoke(null, view) as? UserInfoRelationBinding
                            BindingViewHolder(viewBinding!!)
                        }
                    }
                    // The row layout follows each wrapper's itemType, which the loader sets to 2
                    // in select mode and 1 otherwise.
                    simpleAdapter.viewTypeResolver = { dw, _ -> dw.itemType }
                    // Binding goes to the UserRelationBinder held in the adapter field at bind
                    // time.
                    simpleAdapter.bindCallback = { vb, vHolder, position -> adapter?.bindData(vb, vHolder, position) }
                    simpleAdapter.payloadCallbacks = payloadMap
                    simpleAdapter
                }

                // The delivered value is ignored: the list is re-read through getSelectedList, and
                // each loaded row is marked chosen only when some saved entry has its uid.
                UiUtils.observeValue("SELECTED_LIST_KEY", viewLifecycleOwner, viewModelData, true) { _: List<RelationInnerInfo>? ->
                    val selectedList = getSelectedList()

                    (pageLoader.dataList as List<UserRelationBinder.DataWrapper>).forEach {
                        it.chose = selectedList.isNotEmpty() && selectedList.any { si -> si.uid == it.item.uid }
                    }

                    // Whole-list refresh, since any number of chose flags may have changed.
                    viewBinding.recycler.adapter?.notifyDataSetChanged()
                }

                // Choose mode (CHOOSE_KEY) shows the rows with checkboxes.
                UiUtils.observeValue("CHOOSE_KEY", viewLifecycleOwner, viewModelData, true, UserRelationListObserver(this, viewBinding, 1))
                // First page load, after the adapter and observers are in place.
                pageLoader.refresh()
            }
        }
    }

    val pageLoader: PageLoader by lazy {
        val pageConfig = PageConfig()
        pageConfig.startPage = 1
        pageConfig.owner = this
        pageConfig.apply {
            // Ends both the load-more and refresh indicators, updates the empty or normal state
            // and pushes the list into dataFlow.
            onResult = { new ->
                viewBinding.refresh.finishLoadMore()
                viewBinding.refresh.finishRefresh()
                notifyDataSetChanged()
                dataFlow.update { new as List<UserRelationBinder.DataWrapper> }
            }
            startPage = this@UserRelationListFragment.startPage
        }

        val loader = PageLoader<UserRelationBinder.DataWrapper>(pageConfig.startPage) { page, pageSize, _ ->
            val dataList = relationType?.let { type ->
                if (page == startPage) lastId = 0
                // Page 1 restarts the cursor at lastId 0; later pages continue from the previous
                // response's last_id.
                val info = UiUtils.callApi(UserApi::class.java) {
                    getRelationList(RelationAllListRequest(type, lastId, pageSize))
                }

                lastId = info?.last_id ?: 0
                // Posts the response total, 0 if the call returned nothing, for the current tab.
                updateTotal(info?.total ?: 0)
                val _selectedList = getSelectedList()

                // A null response or relation_list leaves list null, which the outer elvis turns
                // into an empty ArrayList, as it does for a null relationType.
                val list = info?.relation_list?.let {
                    // In select mode, rows already in the saved selection start out chosen.
                    if (selectMode) {
                        it.map { t ->
                            UserRelationBinder.DataWrapper(
                                2,
                                t,
                                _selectedList.any { it.uid == t.uid }
                            )
                        }
                    } else {
                        it.map { t ->
                            UserRelationBinder.DataWrapper(1, t, false)
                        }
                    }
                }

                list
            } ?: ArrayList()
            // Each page result is returned wrapped in a new MutableStateFlow.
            MutableStateFlow(dataList)
        }

        // results reach the listener only while an owner is attached; otherwise they wait in the loader
        pageConfig.onResult?.let { onResult ->
            val owner = loader.owner
            // The listener is tied to the owner's lifecycle through LifecycleBinding when the
            // loader already has an owner, otherwise queued in pendingResults; the check reads
            // loader.owner before pageConfig.owner is copied onto it below.
            if (owner != null) {
                owner.lifecycle.addObserver(LifecycleBinding(loader, onResult, 1))
            } else {
                loader.pendingResults.add(onResult)
            }
        }
        loader.owner = pageConfig.owner
        // No error or empty callbacks are set on the loader; notifyDataSetChanged shows the empty
        // state instead.
        loader.onError = null
        loader.onEmpty = null
        loader
    }

    private fun notifyDataSetChanged() {
        UiUtils.runOnResume(this) {
            // Switches refreshStateView between normal and empty by whether any rows are loaded,
            // then redraws all rows.
            if (pageLoader.dataList.isNotEmpty()) {
                viewBinding.refreshStateView.normal()
            } else {
                viewBinding.refreshStateView.empty(false)
            }
            viewBinding.recycler.adapter?.notifyDataSetChanged()
        }
    }

    private fun updateTotal(total: Int) {
        LogUtils.w("updateTotal", " tab to total = ${currentTab to total}")
        UiUtils.runOnResume(this) {
            // Stores the total as a Pair of currentTab and total in the activity-scoped handler,
            // e.g. tab 0 with 12 relations gives (0, 12).
            ViewModelProvider(requireActivity()).get(NormalViewModel::class.java).savedHandler
                ?.put("TOTAL_KEY", currentTab to total)
        }
    }

    /**
     * Passes the payload through to a partial rebind of one row.
     */
    override fun notifyItemChanged(pos: Int, any: Any?) {
        UiUtils.runOnResume(this) {
            viewBinding.recycler.adapter?.notifyItemChanged(pos, any)
        }
    }
}
