/*
 * Fragment that inflates the chatroom tab layout, hands the binding and its own view model to
 * HomeChatroomTabListView, and reacts to the activity-wide home model through HomeModelObserver.
 */
package com.calnonia.chr.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.FgmHomeChatroomTabListBinding
import com.calnonia.home.vm.HomeViewModel

class HomeChatroomTabListFgm: Fragment() {

    /**
     * Only non-null between onCreateView and onDestroyView.
     */
    private var binding: FgmHomeChatroomTabListBinding? = null

    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var tabAdapter: HomeChatroomTabListView

    private val chatroomViewModel by viewModels<HomeChatroomTabListViewModel>()
    /**
     * Shared with the activity and its other fragments, unlike chatroomViewModel, which belongs to
     * this fragment.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FgmHomeChatroomTabListBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?: return
        tabAdapter = HomeChatroomTabListView(this, binding!!, chatroomViewModel)
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so the
        // observer never touches a released binding.
        homeViewModel.getLiveDataMap().getLiveData("homemodel_key").observe(viewLifecycleOwner,
            HomeModelObserver(this)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so a destroyed view is not kept alive while the fragment remains.
        binding = null
    }


}
