/*
 * Shows a room's contribution ranking as one list whose first row holds the top three users and
 * whose other rows each hold one user, plus a separate row for the viewer's own entry. The
 * constructor sets up the adapter first, then observes two LiveData values from the view model,
 * and only then starts the network call, so the posted results always find their observers. A
 * successful response is split into wrappers for the list and the self item, which go to separate
 * LiveData values. A failure clears the list and leaves the self row as it was.
 */
package com.calnonia.chr.ui.room.usrlist.ctb

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import api.ChatroomApi
import com.drakeet.multitype.MultiTypeAdapter
import com.calnonia.chr.ui.create.FunctionObserver
import com.calnonia.chr.ui.room.usrlist.bean.ContributeItem
import com.calnonia.chr.ui.room.usrlist.bean.ContributionUsrListReqBean
import com.calnonia.chr.ui.room.usrlist.ctb.adapter.ChatroomCtbTopUsrDelegation
import com.calnonia.chr.ui.room.usrlist.ctb.adapter.ChatroomCtbUsrDelegation
import com.calnonia.main.http.NetCallHelper
import chatroom.ctb.ChatroomCtbDataWrapper
import app.binding.FgmChatroomUsrlistContributionBinding

/**
 * Does all of its work in the constructor, so one instance should be created per view lifecycle of
 * the fragment.
 */
internal class ChatroomContributionListView(
    fgm: ChatroomContributionListFgm,
    private val viewBinding: FgmChatroomUsrlistContributionBinding,
    viewModel: ChatroomContributionListViewModel,
    val roomId: String
) {
    /**
     * One adapter serves both row kinds, because both are registered under the same item class.
     */
    val listAdapter by lazy { MultiTypeAdapter() }

    /** The page's binding, as the self row's observer reads it. */
    val binding get() = viewBinding

    init {
        with(viewBinding) {
            recyclerView.layoutManager = LinearLayoutManager(fgm.requireContext())
            recyclerView.adapter = listAdapter
            // The linker's result picks from the delegates passed to `to`, by position: a wrapper
            // with a non-null topList is bound by ChatroomCtbTopUsrDelegation (0), and any other
            // wrapper by ChatroomCtbUsrDelegation (1).
            listAdapter.register(ChatroomCtbDataWrapper::class).to(
                ChatroomCtbTopUsrDelegation(),
                ChatroomCtbUsrDelegation()
            ).withLinker { _, data -> if (data.topList != null) 0 else 1 }
        }

        val stateLiveData = viewModel.stateLiveData.also { liveData ->
            liveData.observe(fgm.viewLifecycleOwner, FunctionObserver({ items: List<ChatroomCtbDataWrapper> ->
                listAdapter.items = items
                // Each emission replaces the whole list, so every visible row is rebound.
                listAdapter.notifyDataSetChanged()
            }, 6))
        }

        // This LiveData carries the viewer's own ContributeItem, or null, which hides the self
        // row.
        val listLiveData = viewModel.listLiveData.also { liveData ->
            liveData.observe(fgm.viewLifecycleOwner, FunctionObserver({ self: ContributeItem? ->
                viewBinding.selfInfoView.visibility = if (self == null) View.GONE else View.VISIBLE
                // A new ChatroomContributionSelfObserver is built for each emission and gets this
                // view, so it can reach the binding.
                ChatroomContributionSelfObserver(this)(self)
            }, 6))
        }

        NetCallHelper.launchApiCallInViewModel(
            viewModel,
            service = ChatroomApi::class.java,
            call = { it.contributionList(ContributionUsrListReqBean(roomId)) },
            onSuccess = {
                val list = it.data?.list.orEmpty()
                var index = 0
                val topList = mutableListOf<ContributeItem>()
                val items = mutableListOf<ChatroomCtbDataWrapper>().apply {
                    // The header wrapper holds the same topList that the loop fills below, so it
                    // sees the top entries even though it is added first. An empty response still
                    // yields this header, with three empty slots.
                    add(ChatroomCtbDataWrapper(topList = topList))
                    // the first three go to the top header, the rest get a row each
                    list.forEach { ctb ->
                        ++index
                        // index is 1-based because it is incremented before the check. For five
                        // entries, entries 1 to 3 fill topList and entries 4 and 5 become rows,
                        // which gives three wrappers in all.
                        if (index < 4) {
                            topList.add(ctb)
                        } else {
                            // The stored index is the entry's 1-based position in the response.
                            val data = ChatroomCtbDataWrapper(item = ctb, index = index)
                            add(data)
                        }
                    }
                }
                stateLiveData.postValue(items)
                listLiveData.postValue(it.data?.self)
            },
            onFailure = {
                stateLiveData.postValue(emptyList())
            }
        )
    }

}
